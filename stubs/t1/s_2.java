// Stand-in for androidx.compose.ui.node.Owner (obfuscated t1.s_2; made-up name owner.Owner).
package t1;

/** The View that hosts a composition's layout nodes. */
public interface s_2 {
    /** The focus owner of the hosted nodes. */
    X0.q_2 getFocusOwner();
}
