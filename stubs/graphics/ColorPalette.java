// Made-up name for androidx.compose.ui.graphics ColorKt and RectangleShapeKt (obfuscated Z0.z_2), as the code
// spells it.
package graphics;

/** Color(argb) and the background's default shape under these names. */
public final class ColorPalette {
    /** RectangleShape (Z0.z_2.b), the shape Modifier.background draws by default. */
    public static final Z0.Rectangle roundedShape = Z0.z_2.b;

    private ColorPalette() {
    }

    /** Color(argb: Long) (Z0.z_2.d). */
    public static long toColor(long argb) {
        return Z0.z_2.d(argb);
    }
}
