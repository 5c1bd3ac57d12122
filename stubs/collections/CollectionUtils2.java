// Stand-in name for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package collections;

import kotlin.collections.CollectionsKt;

/**
 * The size hint Kotlin's map and filter functions give a new list: the size of a collection, or
 * 10 for an Iterable whose size is not known. The other size-hint names extend this class.
 */
public class CollectionUtils2 {
    protected CollectionUtils2() {
    }

    /** The size of items when it is a Collection, otherwise 10. */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** The same size hint as collectionSizeOrDefault. */
    public static int sizeOf(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }
}
