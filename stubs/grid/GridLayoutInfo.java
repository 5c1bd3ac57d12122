// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider, under the made-up name the
// code gives it.
package grid;

import java.util.ArrayList;
import java.util.List;

import app.grid.layout.SpanSize;
import slots.GridSlotInfo;

/**
 * Splits a grid's items into lines: items fill a line in order until the next one's span no longer fits,
 * which then starts a new line (a span wider than the line takes a whole line).
 */
public final class GridLayoutInfo {
    private final List<GridSlotInfo> lines = new ArrayList<>();

    public GridLayoutInfo(int columns, List<SpanSize> itemSpans) {
        List<SpanSize> line = new ArrayList<>();
        int first = 0;
        int used = 0;
        for (int index = 0; index < itemSpans.size(); index++) {
            SpanSize span = new SpanSize(Math.max(1, Math.min(columns, itemSpans.get(index).span)));
            if (used + span.span > columns && !line.isEmpty()) {
                lines.add(new GridSlotInfo(first, line));
                line = new ArrayList<>();
                first = index;
                used = 0;
            }
            line.add(span);
            used += (int) span.span;
        }
        if (!line.isEmpty()) {
            lines.add(new GridSlotInfo(first, line));
        }
    }

    /** The number of lines. */
    public int lineCount() {
        return lines.size();
    }

    /** The line at lineIndex. */
    public GridSlotInfo lineAt(int lineIndex) {
        return lines.get(lineIndex);
    }
}
