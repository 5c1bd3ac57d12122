// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (obfuscated b1.h_2).
package b1;

/** Shapes drawn filled. */
public final class h_2 implements f_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
