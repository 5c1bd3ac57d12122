// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform (obfuscated b1.c_2).
package b1;

/** Moves and scales what a draw scope draws next. */
public final class c_2 {
    private final e_2 scope;

    c_2(e_2 scope) {
        this.scope = scope;
    }

    /** translate(left, top). */
    public void G(float left, float top) {
        e_2.nativeCanvas(scope).translate(left, top);
    }

    /** scale(scaleX, scaleY, pivot). */
    public void A(float scaleX, float scaleY, long pivot) {
        e_2.nativeCanvas(scope).scale(scaleX, scaleY, Y0.b_2.x(pivot), Y0.b_2.y(pivot));
    }
}
