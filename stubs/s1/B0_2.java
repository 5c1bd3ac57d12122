// Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction (obfuscated s1.B0_2).
package s1;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/** The traversal actions under their obfuscated holder (the enum is under its real name). */
public final class B0_2 {
    public static final TraverseDescendantsAction SkipSubtreeAndContinueTraversal =
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;

    private B0_2() {
    }
}
