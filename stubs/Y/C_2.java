// Stand-in for BorderCache of androidx.compose.foundation (obfuscated Y.C_2).
package Y;

/** What a border keeps between draws: its bitmap, the canvas over it, a draw scope and a path. */
public final class C_2 {
    public Z0.g_2 a;
    public app.canvas.DrawCanvas b;
    public b1.b_2 c;
    public Z0.j_2 d;
}
