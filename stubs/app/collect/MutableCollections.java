// Stand-in name for kotlin.collections.CollectionsKt.addAll (MutableCollection += Iterable).
package app.collect;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Adds every item of an Iterable to a mutable collection. */
public final class MutableCollections {
    private MutableCollections() {
    }

    /** Adds elements to target; true when target changed. */
    public static <T> boolean addAllTo(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
