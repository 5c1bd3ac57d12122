// Stand-in name for kotlin.collections.EmptySet.
package n3;

import java.util.Set;

/** Holds the shared empty read-only set of kotlin-stdlib. */
public final class u_2 {
    /** kotlin.collections.SetsKt.emptySet(). */
    public static final Set<Object> K = kotlin.collections.SetsKt.emptySet();

    private u_2() {
    }
}
