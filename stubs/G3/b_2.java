// Stand-in for kotlin.ranges.IntRange under its obfuscated name.
package G3;

import kotlin.ranges.IntRange;

/** A range of ints from first to last inclusive; iterating it hands on to kotlin.ranges.IntRange. */
public final class b_2 implements Iterable<Integer> {
    /** The real range. */
    public final IntRange range;

    public b_2(int first, int last) {
        this.range = new IntRange(first, last);
    }

    @Override
    public c_2 iterator() {
        return new c_2(range.iterator());
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
