// Made-up name for androidx.compose.ui.graphics.drawscope.DrawScope (b1.e_2 holds it) and its drawOutline.
package painting;

/** DrawScope under this name. */
public interface Painter extends b1.e_2 {
    /** drawOutline(outline, brush, alpha, style) with defaults: bit 2 alpha (1), bit 3 style (Fill). */
    static void drawWith(Painter scope, graphics.ColorPalette outline, graphics.ShaderSpec brush, float alpha,
            b1.f_2 style, int defaults) {
        b1.e_2.Q(scope, outline.toPath(), brush, alpha, style, defaults & (4 | 8));
    }
}
