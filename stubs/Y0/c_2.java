// Stand-in for androidx.compose.ui.geometry.Rect (obfuscated Y0.c_2).
package Y0;

/** A rectangle by its left (a_2), top (b), right (c) and bottom (d) edges. */
public final class c_2 {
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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 that = (c_2) other;
        return a_2 == that.a_2 && b == that.b && c == that.c && d == that.d;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a_2, b, c, d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a_2 + ", " + b + ", " + c + ", " + d + ")";
    }
}
