// Stand-in for androidx.compose.foundation.lazy.LazyListItemProviderImpl (obfuscated g0.j_2).
package g0;

import kotlin.jvm.functions.Function4;

/** The items of a lazy list's content, composed one by one. */
public final class j_2 implements i0.x {
    private final h_2 content;

    public j_2(h_2 content) {
        this.content = content;
    }

    /** Item(index, key): the item content of the block that holds index, with the index within that block. */
    @Override
    public void b(int index, Object key, C0.N_2 composer, int changed) {
        int first = 0;
        for (Object[] interval : content.intervals) {
            int count = (Integer) interval[0];
            if (index < first + count) {
                ((Function4) interval[1]).invoke(d_2.INSTANCE, index - first, composer, 0);
                return;
            }
            first += count;
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + first);
    }
}
