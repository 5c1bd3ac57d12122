// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle (obfuscated Z0.G_2).
package Z0;

/** An outline that is a rectangle. */
public final class G_2 extends graphics.GradientBrush {
    public final Y0.c_2 f;

    public G_2(Y0.c_2 rect) {
        this.f = rect;
    }

    @Override
    public j_2 toPath() {
        j_2 path = l_2.a();
        path.a.addRect(f.a_2, f.b, f.c, f.d, android.graphics.Path.Direction.CW);
        return path;
    }
}
