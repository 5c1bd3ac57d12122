// Stand-in name for kotlin.collections.CollectionsKt.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The one helper this name's callers still use: pickRandom, no single CollectionsKt function. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** count items picked at random, none twice: the first count of a shuffled copy. */
    public static <T> List<T> pickRandom(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(CollectionsKt.shuffled(items), count);
    }
}
