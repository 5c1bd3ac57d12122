// Stand-in for androidx.compose.ui.node.TraversableNode (the real name the Kotlin files import; obfuscated s1.C0_2).
package androidx.compose.ui.node;

/** A modifier node that a traversal of the node tree can visit. */
public interface TraversableNode {
    /** TraversableNode.Companion. */
    final class Companion {
        private Companion() {
        }

        /** What a visit tells a descendants traversal to do next. */
        public enum TraverseDescendantsAction {
            ContinueTraversal,
            SkipSubtreeAndContinueTraversal,
            CancelTraversal
        }
    }
}
