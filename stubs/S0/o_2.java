// Stand-in for androidx.compose.ui.Modifier.Node (obfuscated S0.o_2).
package S0;

/**
 * A node that a modifier element makes for a layout node. The stand-in renderer runs no node chain of its
 * own: a node is attached while the element that made it is in use.
 */
public abstract class o_2 {
    /** The node itself (Modifier.Node.node). */
    public final o_2 K = this;
    /** Whether the node is attached to a layout node (isAttached). */
    public boolean X;
    /** While attached: where the node's layout node is, and the View that owns it. */
    public q1.u_2 coordinates;
    public t1.s_2 owner;
}
