// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (obfuscated b1.e_2; made-up names painting.Painter,
// canvas.DrawScope for its content form) and the draw functions on it.
package b1;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws on a canvas of a given size. */
public interface e_2 {
    /** The packed size drawn in. */
    long e();

    /** The canvas drawn on. */
    app.canvas.DrawCanvas canvas();

    /** The centre of the size. */
    default long t() {
        return Y0.b_2.pack(Y0.b_2.x(e()) / 2f, Y0.b_2.y(e()) / 2f);
    }

    /** The Android canvas of scope. */
    static Canvas nativeCanvas(e_2 scope) {
        return app.canvas.DrawCanvasKt.asAndroidCanvas(scope.canvas());
    }

    /** A paint of brush (a SolidColor gives its colour) at alpha, in style (null is Fill). */
    static Paint paint(app.canvas.BrushHolder brush, float alpha, f_2 style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush instanceof Z0.O_2) {
            paint.setColor(Z0.t_2.toArgb(((Z0.O_2) brush).a));
        }
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        if (style instanceof i_2) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((i_2) style).width);
            paint.setStrokeMiter(((i_2) style).miter);
        }
        return paint;
    }

    /** drawRect(color, topLeft, size, alpha) with defaults: bit 1 topLeft (0), bit 2 size (to the end), bit 3 alpha (1). */
    static void y(e_2 scope, long color, long topLeft, long size, float alpha, int defaults) {
        long origin = (defaults & 2) != 0 ? 0L : topLeft;
        long extent = (defaults & 4) != 0 ? Y0.b_2.d(scope.e(), origin) : size;
        float left = Y0.b_2.x(origin);
        float top = Y0.b_2.y(origin);
        nativeCanvas(scope).drawRect(left, top, left + Y0.b_2.x(extent), top + Y0.b_2.y(extent),
                paint(new Z0.O_2(color), (defaults & 8) != 0 ? 1f : alpha, null));
    }

    /** drawPath(path, brush, alpha, style) with defaults: bit 2 alpha (1), bit 3 style (Fill). */
    static void Q(e_2 scope, Z0.j_2 path, app.canvas.BrushHolder brush, float alpha, f_2 style, int defaults) {
        nativeCanvas(scope).drawPath(path.a, paint(brush, (defaults & 4) != 0 ? 1f : alpha,
                (defaults & 8) != 0 ? h_2.a : style));
    }

    /** Dp.toPx: dp at the screen's density. */
    default float M(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** drawPath(path, color, style): the path in color, drawn with style (a Stroke draws its outline). */
    default void o(Z0.j_2 path, long color, f_2 style) {
        nativeCanvas(this).drawPath(path.a, paint(new Z0.O_2(color), 1f, style));
    }

    /** drawLine(color, start, end, strokeWidth, cap) with defaults: bit 4 strokeWidth (0, a hairline). */
    static void h0(e_2 scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
        Paint paint = paint(new Z0.O_2(color), 1f, null);
        paint.setStrokeWidth((defaults & 8) != 0 ? 0f : strokeWidth);
        // Cap 1 is StrokeCap.Round.
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        nativeCanvas(scope).drawLine(Y0.b_2.x(start), Y0.b_2.y(start), Y0.b_2.x(end), Y0.b_2.y(end), paint);
    }

    /** drawCircle(color, radius, center) with defaults: bit 2 radius (half the smaller side), bit 4 center (the middle). */
    static void v(e_2 scope, long color, float radius, long center, int defaults) {
        long size = scope.e();
        float r = (defaults & 2) != 0 ? Math.min(Y0.b_2.x(size), Y0.b_2.y(size)) / 2f : radius;
        long c = (defaults & 4) != 0 ? scope.t() : center;
        nativeCanvas(scope).drawCircle(Y0.b_2.x(c), Y0.b_2.y(c), r, paint(new Z0.O_2(color), 1f, null));
    }
}
