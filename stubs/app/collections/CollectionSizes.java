// Stand-in name for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package app.collections;

/** The size hint of app.util.CollectionUtils2 (sizeOrDefault) under this name. */
public final class CollectionSizes extends app.util.CollectionUtils2 {
    private CollectionSizes() {
    }
}
