// Stand-in for androidx.compose.ui.graphics.AndroidPath (obfuscated Z0.j_2).
package Z0;

import android.graphics.Path;
import android.graphics.RectF;

/** A path held as an Android Path; b is the rectangle kept for adding rectangles. */
public final class j_2 {
    public final Path a;
    public RectF b;

    public j_2(Path path) {
        this.a = path;
    }

    /** op(first, second, operation): this path becomes the operation (0 difference ... 4 reverse difference) on the two. */
    public boolean d(j_2 first, j_2 second, int operation) {
        return a.op(first.a, second.a, Path.Op.values()[operation]);
    }

    /** getBounds(). */
    public Y0.c_2 c() {
        RectF bounds = new RectF();
        a.computeBounds(bounds, true);
        return new Y0.c_2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** reset(). */
    public void e() {
        a.reset();
    }

    /** addRoundRect(roundRect). */
    public static void b(j_2 path, Y0.d_2 roundRect) {
        long[] corners = {roundRect.e, roundRect.f, roundRect.g_3, roundRect.h};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Y0.b_2.x(corners[i]);
            radii[2 * i + 1] = Y0.b_2.y(corners[i]);
        }
        path.a.addRoundRect(new RectF(roundRect.a_2, roundRect.b_2, roundRect.c_2, roundRect.d_2), radii, Path.Direction.CCW);
    }
}
