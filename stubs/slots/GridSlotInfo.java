// Made-up name for LazyGridSpanLayoutProvider.LineConfiguration (androidx.compose.foundation.lazy.grid).
package slots;

/** A lazy grid line: the index of its first item and each item's span. */
public abstract class GridSlotInfo {
    public int firstIndex;
    public java.util.List<app.grid.layout.SpanSize> spans;
}
