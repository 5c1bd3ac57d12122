package app.ui;

import Y0.b_2;

/**
 * The offset packs two floats into one long, the first in the high 32 bits and the second in the
 * low 32 bits. A null orientation means both axes count.
 */
public final class ScrollOverflowState {
    public TraversalAction orientation;
    public long offset;

    public ScrollOverflowState(long j, TraversalAction traversalAction) {
        this.orientation = traversalAction;
        this.offset = j;
    }

    public ScrollOverflowState(TraversalAction traversalAction) {
        this(0L, traversalAction);
    }

    public final float mainAxisValue(long j) {
        // Horizontal reads the high half; any other value reads the low half.
        return Float.intBitsToFloat((int) (this.orientation == TraversalAction.Horizontal ? j >> 32 : j & 4294967295L));
    }

    /**
     * When z is true the sum is stored in offset. When z is false it is not stored, and the
     * threshold check and the return value are built from the sum.
     */
    public final long consumeOverflow(float f, long j, boolean z) {
        long total;
        if (z) {
            total = b_2.e(this.offset, j);
            this.offset = total;
        } else {
            total = b_2.e(this.offset, j);
        }
        // Below the threshold: report an unspecified offset
        if (!((this.orientation == null ? b_2.c(total) : Math.abs(mainAxisValue(total))) >= f)) {
            return 9205357640488583168L;
        }
        if (this.orientation == null) {
            long j7 = total;
            // Each component is divided by b_2.c of the offset before the result is scaled by f.
            float intBitsToFloat = Float.intBitsToFloat((int) (j7 >> 32)) / b_2.c(j7);
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j7 & 4294967295L)) / b_2.c(j7);
            long j8 = ((long) Float.floatToRawIntBits(intBitsToFloat)) << 32;
            return b_2.d(total, b_2.f(f, j8 | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L)));
        }
        // The main axis moves toward zero by f while the cross axis is kept. For example, -30 with
        // f of 10 gives -20.
        float mainAxisValue = mainAxisValue(total) - (Math.signum(mainAxisValue(total)) * f);
        long j9 = total;
        float intBitsToFloat3 = Float.intBitsToFloat((int) (this.orientation == TraversalAction.Horizontal ? j9 & 4294967295L : j9 >> 32));
        if (this.orientation == TraversalAction.Horizontal) {
            return (((long) Float.floatToRawIntBits(mainAxisValue)) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L);
        }
        return (((long) Float.floatToRawIntBits(intBitsToFloat3)) << 32) | (Float.floatToRawIntBits(mainAxisValue) & 4294967295L);
    }
}
