// Stand-in for androidx.compose.ui.geometry.RoundRect (obfuscated Y0.d_2).
package Y0;

/** A rectangle with a corner radius at each corner; each radius packs x and y like an Offset. */
public final class d_2 {
    public final float a_2;
    public final float b_2;
    public final float c_2;
    public final float d_2;
    /** Top-left, top-right, bottom-right and bottom-left corner radii. */
    public final long e;
    public final long f;
    public final long g_3;
    public final long h;

    public d_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) {
        this.a_2 = left;
        this.b_2 = top;
        this.c_2 = right;
        this.d_2 = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g_3 = bottomRight;
        this.h = bottomLeft;
    }

    /** The height. */
    public float a() {
        return d_2 - b_2;
    }

    /** The width. */
    public float b() {
        return c_2 - a_2;
    }
}
