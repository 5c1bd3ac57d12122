// Made-up name for androidx.compose.ui.graphics.Outline and drawOutline, and for ColorKt and RectangleShapeKt
// (obfuscated Z0.z_2), as the code spells it.
package graphics;

/**
 * The outline of a shape at one size (its kinds are Z0.G_2 rectangle, Z0.H_2 rounded rectangle, Z0.F_2 path);
 * Color(argb) and the background's default shape under these names.
 */
public abstract class ColorPalette {
    /** RectangleShape (Z0.z_2.b), the shape Modifier.background draws by default. */
    public static final Z0.Rectangle roundedShape = Z0.z_2.b;

    protected ColorPalette() {
    }

    /** The outline as a path. */
    public abstract Z0.j_2 toPath();

    /** drawOutline(outline, color). */
    public static void draw(painting.Painter scope, ColorPalette outline, long color) {
        b1.e_2.Q(scope, outline.toPath(), new Z0.O_2(color), 1f, b1.h_2.a, 0);
    }

    /** Color(argb: Long) (Z0.z_2.d). */
    public static long toColor(long argb) {
        return Z0.z_2.d(argb);
    }
}
