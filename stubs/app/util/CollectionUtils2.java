// Stand-in name for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package app.util;

/** The size hint of collections.CollectionUtils2, also under the name sizeOrDefault. */
public class CollectionUtils2 extends collections.CollectionUtils2 {
    protected CollectionUtils2() {
    }

    /** The size of items when it is a Collection, otherwise 10. */
    public static int sizeOrDefault(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }
}
