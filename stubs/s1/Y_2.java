// Stand-in for androidx.compose.ui.node.ModifierNodeElement (obfuscated s1.Y_2).
package s1;

/**
 * A modifier element that makes (f) and updates (g) a modifier node. The stand-in renderer runs no node
 * chain, so such an element asks nothing of the node View; the elements that change what a person sees
 * are the renderer's own.
 */
public abstract class Y_2 implements S0.p_2 {
    /** create: a new node for this element. */
    public abstract S0.o_2 f();

    /** update: brings node up to this element's values. */
    public abstract void g(S0.o_2 node);

    @Override
    public void applyTo(S0.ViewStyle style) {
        // A node element of the library changes nothing on the node View.
    }
}
