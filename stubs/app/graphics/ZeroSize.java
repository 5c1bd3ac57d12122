// Made-up name for androidx.compose.ui.graphics.Color.Transparent (obfuscated Z0.t_2.f), as the code spells it.
package app.graphics;

/** Color.Transparent under this name. */
public final class ZeroSize {
    /** Color.Transparent. */
    public static final long transparent = Z0.t_2.f;

    private ZeroSize() {
    }
}
