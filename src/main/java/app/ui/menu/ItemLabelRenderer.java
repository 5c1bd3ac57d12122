/*
 * Adapts a seven-argument composable call into MenuItemContent.render, always passing an empty
 * modifier. It works out which arguments changed, decides whether the group may be skipped, and
 * re-packs the change bits into render's parameter order.
 */
package app.ui.menu;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

import androidx.lifecycle.Composer;

import ui.EmptyModifier;

public final class ItemLabelRenderer implements Function7<String, Boolean, ContextMenuColors, Object, Object, Object, Integer, Object> {
    @Override // kotlin.jvm.functions.Function7
    public final Object invoke(String label, Boolean enabledArg, ContextMenuColors contextMenuColors, Object contentArg, Object onClickArg, Object composerArg, Integer changedArg) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean enabled = enabledArg.booleanValue();
        Function3 content = (Function3) contentArg;
        Function0 onClick = (Function0) onClickArg;
        Composer composer = (Composer) composerArg;
        int intValue = changedArg.intValue();
        int flags;
        // Each parameter owns a three-bit slot starting at bit 1, 4, 7, 10, 13 or 16. Any slot the
        // caller left at zero is filled by asking the composer, where the higher bit means
        // changed: a changed label adds 32, an unchanged one adds 16.
        if ((intValue & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | intValue;
        } else {
            flags = intValue;
        }
        if ((intValue & 0x30) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((intValue & 0x180) == 0) {
            flags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((intValue & 0xc00) == 0) {
            flags |= composer.changed(contextMenuColors) ? 2048 : 1024;
        }
        if ((intValue & 0x6000) == 0) {
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((intValue & 0x30000) == 0) {
            flags |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Runs unless bit 0 is clear and the masked bits equal the fixed pattern 599186.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            // Re-packs the bits for render(label, enabled, colors, modifier, content, onClick).
            // Shifting right by 3 moves label, enabled and colors one slot down, shifting left by
            // 9 moves the modifier slot to bits 10-12, and content and onClick keep their bits. A
            // changed label (32) arrives as 4, and bit 0 is dropped.
            MenuItemContent.render(label, enabled, contextMenuColors, modifier, content, onClick, composer, flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags | flags & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
