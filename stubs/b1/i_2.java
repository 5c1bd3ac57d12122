// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (obfuscated b1.i_2).
package b1;

/** Shapes drawn as their outline, width pixels wide. */
public final class i_2 implements f_2 {
    public final float width;
    public final float miter;

    /** Stroke(width, miter, cap, join, pathEffect) with defaults: bit 1 miter (4), bits 2 to 4 cap, join, effect. */
    public i_2(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4f : miter;
    }
}
