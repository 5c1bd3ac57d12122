// Stand-in name for kotlin.collections.CollectionsKt (the list functions the code calls under this name).
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions under the class name the code uses; each hands on to
 * CollectionsKt. The other CollectionUtils names extend this class and add what only they call.
 */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    /** The item at index, or null when index is outside list (the code passes the index first). */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new list of items in the order comparator gives; the sort is stable. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The first n items, or all of them when there are fewer. */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** The last n items, or all of them when there are fewer. */
    public static <T> List<T> takeLast(Iterable<? extends T> items, int n) {
        // Kotlin's takeLast works on a list; any other collection is copied into one first.
        List<? extends T> list = items instanceof List ? (List<? extends T>) items : CollectionsKt.toList(items);
        return CollectionsKt.takeLast(list, n);
    }

    /** A new mutable list holding the items of collection. */
    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
