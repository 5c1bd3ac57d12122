/*
 * Composable content with two modes chosen by the constructor. Mode 0 emits a layout node set up
 * with a remembered lazy list state, the composition locals, the compound key hash and a resolved
 * modifier. It then places an optional top-bar button and a content button inside that node. Mode
 * 1 forwards both callbacks to BroadcastController.ProductCardsPanel with fixed flags.
 */
package app.ui2;

import app.lambda.ComposableBlock;
import app.modifier.Alignments;
import app.modifier.BaseModifier;
import app.modifier.ColorUtils;
import app.modifier.Modifier2;
import app.node.NodeConstructor;
import app.node.NodeFields;
import app.runtime.LocalsMap;
import androidx.lifecycle.StateFactory;
import app.runtime.UiComposer;
import app.scanner.Arrangements;
import app.scanner.LayoutBuilder;
import app.scanner.LazyState;
import app.widget.ButtonKit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final int switchIndex;
    /**
     * Click callback for the first button in mode 0; null leaves that button out.
     */
    public final Function0 topBar;
    /**
     * Click callback for the second button in mode 0; it is passed on without a null check.
     */
    public final Function0 content;

    public ScaffoldContent(Function0 fixedCardTitle, Function0 cardsContent) {
        this.switchIndex = 0;
        this.topBar = fixedCardTitle;
        this.content = cardsContent;
    }

    public ScaffoldContent(Function0 cardSelect, Function0 cardEditor, int i) {
        this.switchIndex = 1;
        this.topBar = cardSelect;
        this.content = cardEditor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchIndex) {
        case 0: {
            UiComposer $composer = (UiComposer) obj;
            int changed = (Integer) obj2;
            // Skips the whole body when the changed flags allow it, leaving the emitted node as it
            // was.
            if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                BaseModifier fillStack = BaseModifier.INSTANCE;
                LazyState lazyState = LayoutBuilder.rememberLazyListState(
                    Arrangements.Default, Alignments.Center, $composer, 0);
                int hash = Long.hashCode($composer.compoundKeyHash);
                LocalsMap locals = $composer.currentCompositionLocalMap();
                Modifier2 modifier = ColorUtils.resolve($composer, fillStack);
                NodeConstructor factory = NodeFields.constructorKey;
                // Emit the layout node, creating it on first insertion
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                // Writes the node's properties after the node is created or reused; the hash is
                // boxed to an Integer for the setter.
                StateFactory.set(NodeFields.lazyStateKey, $composer, lazyState);
                StateFactory.set(NodeFields.localsKey, $composer, locals);
                Integer hashValue = hash;
                StateFactory.set(NodeFields.hashKey, $composer, hashValue);
                StateFactory.update($composer, NodeFields.updateKey);
                StateFactory.set(NodeFields.modifierKey, $composer, modifier);
                Function0 topBar = this.topBar;
                // Each branch opens a replace group with its own key and then closes it, so the
                // composer can tell a present top bar from an absent one.
                if (topBar != null) {
                    $composer.startReplaceGroup(-1114117635);
                    ButtonKit.iconButton(
                        topBar,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableSingletons.singleton6,
                        $composer,
                        805306368,
                        510);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-1114023457);
                    $composer.end(false);
                }
                ComposableBlock cardsSlot = ComposableSingletons.singleton7;
                ButtonKit.iconButton(
                    content,
                    null,
                    false,
                    null,
                    null,
                    null,
                    cardsSlot,
                    $composer,
                    805306368,
                    510);
                // Closes the node opened by startReusableNode, which makes both buttons its
                // children.
                $composer.end(true);
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            UiComposer $composer = (UiComposer) obj;
            ((Integer) obj2).getClass();
            // The incoming flags are only null-checked; ProductCardsPanel gets flags from a fixed
            // constant.
            int flags = StateFactory.changedFlags(55);
            BroadcastController.ProductCardsPanel(
                topBar,
                content,
                $composer,
                flags);
            return Unit.INSTANCE;
        }
        }
    }
}
