package app.ui;

import Y0.b_2;

/**
 * The offset packs two floats into one long, the first in the high 32 bits and the second in the
 * low 32 bits. A null orientation means both axes count.
 */
public final class ScrollOverflowState {
    public TraversalAction orientation;
    public long offset;

    public ScrollOverflowState(long offset, TraversalAction orientation) {
        this.orientation = orientation;
        this.offset = offset;
    }

    public ScrollOverflowState(TraversalAction orientation) {
        this(0L, orientation);
    }

    public final float mainAxisValue(long packed) {
        // Horizontal reads the high half; any other value reads the low half.
        return Float.intBitsToFloat((int) (this.orientation == TraversalAction.Horizontal ? packed >> 32 : packed & 4294967295L));
    }

    /**
     * When store is true the sum is stored in offset. When store is false it is not stored, and the
     * threshold check and the return value are built from the sum.
     */
    public final long consumeOverflow(float threshold, long delta, boolean store) {
        long total;
        if (store) {
            total = b_2.e(this.offset, delta);
            this.offset = total;
        } else {
            total = b_2.e(this.offset, delta);
        }
        // Below the threshold: report an unspecified offset
        if (!((this.orientation == null ? b_2.c(total) : Math.abs(mainAxisValue(total))) >= threshold)) {
            return 9205357640488583168L;
        }
        if (this.orientation == null) {
            long sum = total;
            // Each component is divided by b_2.c of the offset before the result is scaled by threshold.
            float unitX = Float.intBitsToFloat((int) (sum >> 32)) / b_2.c(sum);
            float unitY = Float.intBitsToFloat((int) (sum & 4294967295L)) / b_2.c(sum);
            long unitXBits = ((long) Float.floatToRawIntBits(unitX)) << 32;
            return b_2.d(total, b_2.f(threshold, unitXBits | (Float.floatToRawIntBits(unitY) & 4294967295L)));
        }
        // The main axis moves toward zero by threshold while the cross axis is kept. For example, -30 with
        // threshold of 10 gives -20.
        float mainAxisValue = mainAxisValue(total) - (Math.signum(mainAxisValue(total)) * threshold);
        float crossAxisValue = Float.intBitsToFloat((int) (this.orientation == TraversalAction.Horizontal ? total & 4294967295L : total >> 32));
        if (this.orientation == TraversalAction.Horizontal) {
            return (((long) Float.floatToRawIntBits(mainAxisValue)) << 32) | (Float.floatToRawIntBits(crossAxisValue) & 4294967295L);
        }
        return (((long) Float.floatToRawIntBits(crossAxisValue)) << 32) | (Float.floatToRawIntBits(mainAxisValue) & 4294967295L);
    }
}
