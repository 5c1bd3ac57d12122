// Stand-in for the rectangle-border draw lambda of androidx.compose.foundation (obfuscated Y.D_2).
package Y;

import android.graphics.Canvas;

/** Draws the content, then a rectangle of brush at offset and size in style. */
public final class D_2 implements kotlin.jvm.functions.Function1<canvas.DrawScope, kotlin.Unit> {
    private final Z0.O_2 brush;
    private final long offset;
    private final long size;
    private final b1.f_2 style;

    public D_2(Z0.O_2 brush, long offset, long size, b1.f_2 style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public kotlin.Unit invoke(canvas.DrawScope scope) {
        scope.drawContent();
        Canvas canvas = b1.e_2.nativeCanvas(scope);
        float left = Y0.b_2.x(offset);
        float top = Y0.b_2.y(offset);
        canvas.drawRect(left, top, left + Y0.b_2.x(size), top + Y0.b_2.y(size), b1.e_2.paint(brush, 1f, style));
        return kotlin.Unit.INSTANCE;
    }
}
