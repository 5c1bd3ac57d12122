// Stand-in name for kotlin.collections.CollectionsKt (addAll).
package n3;

import java.util.Collection;

/** Collection helper of kotlin-stdlib. */
public final class q_2 {
    private q_2() {
    }

    /** addAll: adds every element of the iterable; true when the collection changed. */
    public static <T> boolean l0(Collection<? super T> target, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
