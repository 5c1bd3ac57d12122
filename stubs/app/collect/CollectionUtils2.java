// Stand-in name for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package app.collect;

/** The size hint of collections.CollectionUtils2 under this package's name. */
public final class CollectionUtils2 extends collections.CollectionUtils2 {
    private CollectionUtils2() {
    }
}
