// Stand-in for androidx.compose.ui.graphics ColorKt / RectangleShapeKt (obfuscated R8-merged facade Z0.z_2):
// the Color constructors and RectangleShape.
package Z0;

/** Color(...) factories returning Compose's packed colour longs, and the rectangle shape. */
public final class z_2 {
    /** RectangleShape: square corners. */
    public static final Rectangle b = new Rectangle();

    private z_2() {
    }

    /** Color(argb: Long): the low 32 bits are the ARGB value. */
    public static long d(long argb) {
        return t_2.pack((int) argb);
    }

    /** Color(argb: Int). */
    public static long c(int argb) {
        return t_2.pack(argb);
    }
}
