// Stand-in for androidx.compose.foundation.lazy.grid's LazyGridIntervalContent and LazyGridItemProviderImpl
// (h0.h_2 is the provider's obfuscated name): a grid's items as its content lambda gives them.
package h0;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The receiver of a lazy grid's content lambda, which takes the items, and the provider that composes them. */
public class h_2 implements i0.x {
    /** Each block of items: its count, its span function (or null: one column each) and its item content. */
    private final List<Object[]> intervals = new ArrayList<>();

    /**
     * LazyGridScope.items(count, span, itemContent): span gives each item's SpanSize from its index (null:
     * one column); itemContent composes it (item scope, index, composer, changed).
     */
    public void items(int count, Function1 span, Function4 itemContent) {
        intervals.add(new Object[] {count, span, itemContent});
    }

    /** The span of every item, in order. */
    List<app.grid.layout.SpanSize> spans() {
        List<app.grid.layout.SpanSize> spans = new ArrayList<>();
        for (Object[] interval : intervals) {
            for (int index = 0; index < (Integer) interval[0]; index++) {
                spans.add(interval[1] == null ? new app.grid.layout.SpanSize(1)
                        : (app.grid.layout.SpanSize) ((Function1) interval[1]).invoke(index));
            }
        }
        return spans;
    }

    /** Item(index, key): the item content of the block that holds index, with the index within that block. */
    @Override
    public void b(int index, Object key, C0.N_2 composer, int changed) {
        int first = 0;
        for (Object[] interval : intervals) {
            int count = (Integer) interval[0];
            if (index < first + count) {
                ((Function4) interval[2]).invoke(i_2.INSTANCE, index - first, composer, 0);
                return;
            }
            first += count;
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + first);
    }
}
