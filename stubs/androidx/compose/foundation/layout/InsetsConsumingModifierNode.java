// Stand-in for androidx.compose.foundation.layout.InsetsConsumingModifierNode (the real name the Kotlin files import).
package androidx.compose.foundation.layout;

/**
 * A modifier node that consumes window insets: it takes the insets its ancestors consumed (Y), adds its own
 * and hands the sum (Z) to its descendants.
 */
public abstract class InsetsConsumingModifierNode extends S0.o_2 implements s1.C0_2 {
    /** The insets consumed by the ancestors. */
    public Object Y;
    /** The insets consumed by this node and its ancestors. */
    public Object Z;

    /** Called when the ancestors' insets changed: the node works out what it consumes again. */
    public abstract void N0();
}
