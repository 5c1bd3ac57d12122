// Stand-in name for kotlin.collections.CollectionsKt (collectionSizeOrDefault).
package n3;

/** Collection helper of kotlin-stdlib. */
public final class m_2 {
    private m_2() {
    }

    /** collectionSizeOrDefault(10): the size of a collection, 10 for any other iterable. */
    public static int j0(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
