// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider.LineConfiguration, under the
// made-up name the code gives it.
package slots;

import java.util.List;

/** One line of a lazy grid: the index of its first item and the span of each of its items. */
public final class GridSlotInfo {
    public final int firstIndex;
    public final List<app.grid.layout.SpanSize> spans;

    public GridSlotInfo(int firstIndex, List<app.grid.layout.SpanSize> spans) {
        this.firstIndex = firstIndex;
        this.spans = spans;
    }
}
