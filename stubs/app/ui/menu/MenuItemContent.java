// Stand-in for androidx.compose.foundation.contextmenu ContextMenuItem (the item row of a context menu),
// under the made-up name the library file ItemLabelRenderer gives it.
package app.ui.menu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** One row of a context menu: its leading icon and label, which a click on the row (when enabled) runs. */
public final class MenuItemContent {
    private MenuItemContent() {
    }

    /**
     * ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick): a Row node of at least 48 dp
     * with the icon (given its colour) and the label in the text colour, disabled colours when not enabled.
     */
    public static void render(String label, boolean enabled, ContextMenuColors colors, S0.p_2 modifier,
            Function3 leadingIcon, Function0 onClick, androidx.lifecycle.Composer composer, int changed) {
        C0.N_2 c = (C0.N_2) composer;
        S0.p_2 row = S0.Element.then(modifier, style -> {
            style.clickable(enabled ? onClick : null, null);
            style.fill(true, false);
            style.minimum(112f, 48f);
            style.padding(12f, 0f, 12f, 0f);
        });
        long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;
        long textColor = enabled ? colors.textColor : colors.disabledTextColor;
        s1.NodeEmitter.group(c, 0x4d656e75, () -> s1.NodeEmitter.layout(c, new e0.f0_2(e0.h_2.g(12f), S0.b_2.U), row, () -> {
            // An item without an icon has its own group key, so an icon that comes or goes is a group change.
            s1.NodeEmitter.group(c, leadingIcon == null ? 1 : 2, () -> {
                if (leadingIcon != null) {
                    leadingIcon.invoke(iconColor, c, 0);
                }
            });
            z0.a2.b(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0xfffa);
        }));
    }
}
