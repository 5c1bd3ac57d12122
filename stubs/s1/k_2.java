// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (obfuscated s1.k_2).
package s1;

/** What an attached modifier node can ask for: its owner and its layout coordinates. */
public final class k_2 {
    private k_2() {
    }

    /** requireLayoutCoordinates(). */
    public static q1.u_2 u(S0.o_2 node) {
        if (!node.X || node.coordinates == null) {
            throw new IllegalStateException("LayoutCoordinates should not be null.");
        }
        return node.coordinates;
    }

    /** requireOwner(). */
    public static t1.s_2 w(S0.o_2 node) {
        if (!node.X || node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }
}
