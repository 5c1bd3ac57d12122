// Made-up name for the colour of a Compose foundation text selection handle (a packed Color), as the code
// spells it.
package graphics;

/** A handle's colour; Color.Unspecified (16) means no handle is drawn. */
public final class HandleColor {
    public final long value;

    public HandleColor(long value) {
        this.value = value;
    }
}
