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

    /** ImageBitmap(width, height, config): a bitmap of config 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565. */
    public static g_2 f(int width, int height, int config) {
        android.graphics.Bitmap.Config[] configs = {android.graphics.Bitmap.Config.ARGB_8888,
            android.graphics.Bitmap.Config.ALPHA_8, android.graphics.Bitmap.Config.RGB_565};
        return new g_2(android.graphics.Bitmap.createBitmap(width, height, configs[Math.min(config, 2)]));
    }

    /** Canvas(image): a canvas that draws into the bitmap. */
    public static app.canvas.DrawCanvas a(g_2 image) {
        app.canvas.CanvasHolder.CanvasState canvas = new app.canvas.CanvasHolder.CanvasState();
        canvas.canvas = new android.graphics.Canvas(image.a);
        return canvas;
    }

    /** Color(argb: Int). */
    public static long c(int argb) {
        return t_2.pack(argb);
    }
}
