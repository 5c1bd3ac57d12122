// Stand-in for androidx.compose.foundation.lazy.LazyListScope (obfuscated g0.h_2, LazyListIntervalContent).
package g0;

import java.util.ArrayList;
import java.util.List;


/** The receiver of a lazy list's content lambda: it collects the list's items, which the list composes. */
public class h_2 implements androidx.compose.foundation.lazy.LazyListScope {
    /** Each block of items: its count and its item content (scope, index, composer, changed). */
    final List<Object[]> intervals = new ArrayList<>();

    protected h_2() {
    }

    /** LazyListScope.items(count, itemContent). */
    public static void p(h_2 scope, int count, Object itemContent) {
        scope.intervals.add(new Object[] {count, itemContent});
    }

    /** LazyListScope.items(count, key, contentType, itemContent): the keys and content types are not needed. */
    @Override
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType,
            kotlin.jvm.functions.Function4 itemContent) {
        p(this, count, itemContent);
    }

    /** Composes every item, each in its own group keyed by its position in the list. */
    void composeItems(C0.N_2 composer) {
        j_2 items = new j_2(this);
        int count = 0;
        for (Object[] interval : intervals) {
            count += (Integer) interval[0];
        }
        for (int position = 0; position < count; position++) {
            int item = position;
            s1.NodeEmitter.group(composer, position, () -> items.b(item, null, composer, 0));
        }
    }
}
