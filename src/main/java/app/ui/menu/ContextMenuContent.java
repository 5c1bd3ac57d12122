/*
 * Builds a context menu as a list of composable entries. addItem wraps a label provider, an
 * optional icon and a click action in a variant-0 MenuComposableContent and appends it to items.
 * renderItems later invokes every entry with one shared ContextMenuColors inside a restartable
 * group.
 */
package app.ui.menu;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.lifecycle.Composer;
import runtime.RecomposeScope;
import runtime.RecomposeScopeBlock;

/**
 * Holds item lambdas in a SnapshotStateList. renderItems draws them in the order they were added.
 */
public final class ContextMenuContent {
    public final SnapshotStateList items = new SnapshotStateList();

    public static void addItem(ContextMenuContent menu, Function2 label, ComposableLambda icon, Function0 onClick, int defaults) {
        // Bit 8 of defaults discards the supplied icon: defaults 8 builds the item with a null
        // icon, while defaults 0 keeps it.
        ComposableLambda iconOrNull = (defaults & 8) != 0 ? null : icon;
        // Throws NullPointerException for a null menu before anything is built or added.
        menu.getClass();
        MenuComposableContent itemContent = new MenuComposableContent(label, menu, iconOrNull, onClick);
        ComposableLambda item = new ComposableLambda(-1789283891, itemContent, true);
        menu.items.add(item);
    }

    public final void renderItems(ContextMenuColors contextMenuColors, Composer composer, int changed) {
        RecomposeScope recomposeScope;
        composer.startRestartGroup(-798501095);
        // The colors slot gets 4 when changed and 2 when not; the slot for this gets 32 or 16.
        // With both unchanged and changed 0, flags is 18, which matches the skip pattern. Changed
        // colors give 20, which makes the second argument true.
        int flags = (composer.changed(contextMenuColors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            SnapshotStateList items = this.items;
            int size = items.size();
            // Each item receives only the colors slot bits (flags & 0xe). size is read once, so an
            // item appended during the loop is not drawn in this pass.
            for (int index = 0; index < size; index++) {
                ((Function3) items.get(index)).invoke(contextMenuColors, composer, flags & 0xe);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its block captures this menu, the colors and the caller's
        // original changed value, not the merged flags.
        recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RecomposeScopeBlock(this, contextMenuColors, changed, 1);
        }
    }
}
