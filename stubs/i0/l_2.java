// Stand-in for Compose foundation lazy-layout composables (obfuscated members of the R8-merged i0.l_2).
package i0;

/** LazyLayoutPinnableItem and a content wrapper of a lazy layout. */
public final class l_2 {
    private l_2() {
    }

    /**
     * LazyLayoutPinnableItem(key, index, pinnedItemList, content): composes the item's content. The
     * stand-in lists keep every item composed, so none needs pinning.
     */
    public static void b(Object key, int index, app.flow.H_2 pinnedItems, M0.f_2 content, C0.N_2 composer, int changed) {
        content.h(composer, 0);
    }

    /** A lazy layout's content wrapper: composes the content as it is. */
    public static void c(M0.f_2 content, C0.N_2 composer, int changed) {
        content.h(composer, 0);
    }
}
