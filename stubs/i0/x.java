// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider (obfuscated i0.x).
package i0;

/** What a lazy layout's items are: Item(index, key) composes one of them. */
public interface x {
    /** Item(index, key): composes the item at index. */
    void b(int index, Object key, C0.N_2 composer, int changed);
}
