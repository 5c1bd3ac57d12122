// Stand-in for the rounded-rectangle-border draw lambda of androidx.compose.foundation (obfuscated Y.E_2).
package Y;

import android.graphics.Canvas;

/** Draws the content, then a rounded rectangle of brush: filled, or stroked inside the edge. */
public final class E_2 implements kotlin.jvm.functions.Function1<canvas.DrawScope, kotlin.Unit> {
    private final boolean fill;
    private final Z0.O_2 brush;
    private final long cornerRadius;
    private final float halfStroke;
    private final long topLeft;
    private final long borderSize;
    private final b1.i_2 stroke;

    public E_2(boolean fill, Z0.O_2 brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft,
            long borderSize, b1.i_2 stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public kotlin.Unit invoke(canvas.DrawScope scope) {
        scope.drawContent();
        Canvas canvas = b1.e_2.nativeCanvas(scope);
        if (fill) {
            canvas.drawRoundRect(0f, 0f, Y0.b_2.x(scope.e()), Y0.b_2.y(scope.e()), Y0.b_2.x(cornerRadius),
                    Y0.b_2.y(cornerRadius), b1.e_2.paint(brush, 1f, null));
        } else {
            // The stroke is centred half a stroke inside the edge, so its corners shrink by that much.
            float left = Y0.b_2.x(topLeft);
            float top = Y0.b_2.y(topLeft);
            canvas.drawRoundRect(left, top, left + Y0.b_2.x(borderSize), top + Y0.b_2.y(borderSize),
                    Math.max(0f, Y0.b_2.x(cornerRadius) - halfStroke), Math.max(0f, Y0.b_2.y(cornerRadius) - halfStroke),
                    b1.e_2.paint(brush, 1f, stroke));
        }
        return kotlin.Unit.INSTANCE;
    }
}
