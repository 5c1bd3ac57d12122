// Stand-in for androidx.compose.ui.Modifier (obfuscated S0.p_2).
package S0;

/**
 * A modifier: an ordered chain of elements, outermost first. The stand-in renderer runs the chain over a
 * {@link ViewStyle}, which then sets the node View's padding, size, background, click listener and so on.
 */
public interface p_2 {
    /** Runs this chain's elements over style, outermost first. */
    void applyTo(ViewStyle style);

    /** This chain followed by other (Modifier.then). */
    default Element then(p_2 other) {
        return Element.chain(this, other);
    }
}
