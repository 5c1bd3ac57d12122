// Stand-in for androidx.compose.ui.node.Owner (obfuscated t1.s_2), the part the code reads.
package t1;

/** The owner of a composition's nodes: the window they are shown in. */
public interface s_2 {
    /** The owner's focus owner. */
    X0.q_2 getFocusOwner();
}
