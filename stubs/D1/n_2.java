// Stand-in for the cached-border draw lambda of androidx.compose.foundation (obfuscated D1.n_2).
package D1;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws the content, then the border's cached bitmap at the outline's bounds, through its colour filter. */
public final class n_2 implements kotlin.jvm.functions.Function1<canvas.DrawScope, kotlin.Unit> {
    private final Y0.c_2 bounds;
    private final B3.u_2 bitmap;
    private final long bitmapSize;
    private final Z0.m_2 colorFilter;

    public n_2(Y0.c_2 bounds, B3.u_2 bitmap, long bitmapSize, Z0.m_2 colorFilter) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.bitmapSize = bitmapSize;
        this.colorFilter = colorFilter;
    }

    @Override
    public kotlin.Unit invoke(canvas.DrawScope scope) {
        scope.drawContent();
        Paint paint = new Paint();
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.toAndroid());
        }
        Canvas canvas = b1.e_2.nativeCanvas(scope);
        android.graphics.Bitmap image = ((Z0.g_2) bitmap.K).a;
        int width = (int) (bitmapSize >> 32);
        int height = (int) bitmapSize;
        canvas.drawBitmap(image, new android.graphics.Rect(0, 0, width, height),
                new android.graphics.RectF(bounds.a_2, bounds.b, bounds.a_2 + width, bounds.b + height), paint);
        return kotlin.Unit.INSTANCE;
    }
}
