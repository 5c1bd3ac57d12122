// Stand-in name for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package app.collections;

/** The size hint of collections.CollectionUtils2, also under the name copyOf. */
public final class CollectionUtils2 extends collections.CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The capacity for a list built from items: their size, or 10 when it is not known. */
    public static int copyOf(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }
}
