/*
 * Draws on a Canvas scope a closed outline made of two cubic curves, then either a diagonal stroke
 * or a centred shape drawn by e_2.v. Every coordinate is a fraction of the canvas width and
 * height, and all parts use one color.
 */
package app.ui2;

import android.graphics.Path;
import b1.e_2;
import b1.i_2;

public final class CheckmarkIcon implements A3.c_2 {
    public final long color;
    public final boolean filled;

    public CheckmarkIcon(long backgroundColorType, boolean filled) {
        this.color = backgroundColorType;
        this.filled = filled;
    }

    @Override
    public final Object i(Object obj) {
        e_2 slotItems = (e_2) obj;
        B3.k_2.e(slotItems, "$this$Canvas");

        // The canvas size packs width in the high and height in the low 32 bits
        float width = Float.intBitsToFloat((int) (slotItems.e() >> 32));
        float height = Float.intBitsToFloat((int) (slotItems.e() & 0xffffffffL));
        // The stroke width comes from slotItems.M(1.6) and is shared by the outline and the
        // diagonal.
        float strokeWidth = slotItems.M((float) 1.6);
        Z0.j_2 pathHolder = Z0.l_2.a();
        float startX = 0.04f * width;
        float midY = height * 0.5f;
        Path path = pathHolder.a;
        path.moveTo(startX, midY);
        float topY = height * 0.13f;
        float rightControlX = 0.72f * width;
        float leftControlX = width * 0.28f;

        // The upper curve runs from 4% to 96% of the width with controls at 28% and 72% across and
        // 13% down, and the lower curve mirrors it at 87%; width 100 and height 40 give ends
        // (4,20) and (96,20).
        path.cubicTo(leftControlX, topY, rightControlX, topY, width * 0.96f, midY);
        float bottomY = height * 0.87f;
        path.cubicTo(rightControlX, bottomY, leftControlX, bottomY, startX, midY);
        path.close();
        i_2 stroke = new i_2(strokeWidth, 0.0F, 1, 0, 26);
        long color = this.color;
        slotItems.o(pathHolder, color, stroke);

        // When filled, the diagonal runs from (12%, 88%) to (88%, 12%), which is (12, 35.2) to
        // (88, 4.8) for a 100×40 canvas.
        if (this.filled) {
            // Offsets pack x in the high and y in the low 32 bits
            long startXBits = Float.floatToRawIntBits(width * 0.12f);
            long start = Float.floatToRawIntBits(height * 0.88f) & 0xffffffffL | startXBits << 32;
            long endXBits = Float.floatToRawIntBits(width * 0.88f);
            e_2.h0(slotItems, color, start, Float.floatToRawIntBits(height * 0.12f) & 0xffffffffL | endXBits << 32, strokeWidth, 1, 480);
        } else {
            // Otherwise e_2.v gets 13.5% of the height (5.4 for height 40) and the centre offset
            // at half the width and mid height.
            e_2.v(slotItems, color, 0.135f * height,
                    (long) Float.floatToRawIntBits(width * 0.5f) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(midY), 120);
        }
        return m3.m_2.a;
    }
}
