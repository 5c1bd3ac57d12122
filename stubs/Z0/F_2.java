// Stand-in for androidx.compose.ui.graphics.Outline.Generic (obfuscated Z0.F_2).
package Z0;

/** An outline that is any path. */
public final class F_2 extends graphics.GradientBrush {
    public final j_2 f;

    public F_2(j_2 path) {
        this.f = path;
    }

    @Override
    public j_2 toPath() {
        return f;
    }
}
