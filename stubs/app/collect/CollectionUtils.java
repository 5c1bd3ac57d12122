// Stand-in name for kotlin.collections.CollectionsKt.
package app.collect;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** The collection functions of collections.CollectionUtils, plus toSet. */
public final class CollectionUtils extends collections.CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only set of items that keeps their first-seen order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
