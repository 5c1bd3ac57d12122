// Stand-in name for kotlin.Pair.
package tuples;

/** The same pair as core.Pair, under this package's name. */
public class Pair<A, B> extends core.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
