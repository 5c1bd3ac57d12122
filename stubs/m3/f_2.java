// Stand-in for kotlin.Pair under its obfuscated name (first = K, second = L).
package m3;

/**
 * A pair of values under the obfuscated name, whose code reads them as the fields K and L. Equality,
 * hash and printing are core.Pair's, which holds the same two values.
 */
public final class f_2 extends core.Pair<Object, Object> {
    /** The first value. */
    public final Object K;
    /** The second value. */
    public final Object L;

    public f_2(Object first, Object second) {
        super(first, second);
        this.K = first;
        this.L = second;
    }
}
