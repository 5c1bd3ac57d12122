// Stand-in for kotlin.ranges.IntProgressionIterator under its obfuscated name (hasNext = field M, nextInt = a).
package G3;

import java.util.Iterator;

import kotlin.collections.IntIterator;

/** Steps through an int range; the code reads field M for whether another value follows. */
public final class c_2 implements Iterator<Integer> {
    private final IntIterator values;
    /** Whether another value follows. */
    public boolean M;

    public c_2(IntIterator values) {
        this.values = values;
        this.M = values.hasNext();
    }

    /** nextInt. */
    public int a() {
        int value = values.nextInt();
        M = values.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return M;
    }

    @Override
    public Integer next() {
        return a();
    }
}
