/*
 * Immutable offset, extent and overflow flag; merge builds a new value that combines both offsets
 * with b_2.e, keeps the larger extent and ORs the overflow flags.
 */
package app.ui;

import Y0.b_2;

public final class AccumulatedRange {
    public final long extent;
    public final boolean hasOverflow;
    public final long offset;

    public AccumulatedRange(long j, long j2, boolean z) {
        this.offset = j;
        this.extent = j2;
        this.hasOverflow = z;
    }

    public final AccumulatedRange merge(AccumulatedRange other) {
        return new AccumulatedRange(b_2.e(this.offset, other.offset), Math.max(this.extent, other.extent), this.hasOverflow || other.hasOverflow);
    }
}
