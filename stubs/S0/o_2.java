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
}
