// Made-up name for DefaultShadowColor of androidx.compose.ui.graphics (Color.Black).
package app.canvas;

/** The shadow colour a layer starts with. */
public final class ZeroSize {
    public static final long packedValue = Z0.t_2.b;

    private ZeroSize() {
    }
}
