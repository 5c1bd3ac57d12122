// Stand-in for androidx.compose.ui.graphics.Outline.Rounded (obfuscated Z0.H_2).
package Z0;

/** An outline that is a rectangle with rounded corners. */
public final class H_2 extends graphics.GradientBrush {
    public final Y0.d_2 f;

    public H_2(Y0.d_2 roundRect) {
        this.f = roundRect;
    }

    @Override
    public j_2 toPath() {
        j_2 path = l_2.a();
        j_2.b(path, f);
        return path;
    }
}
