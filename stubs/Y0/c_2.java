// Stand-in for androidx.compose.ui.geometry.Rect (obfuscated Y0.c_2).
package Y0;

/** A rectangle of float edges. */
public final class c_2 {
    /** Left, top, right and bottom. */
    public final float a_2;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a_2 = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
