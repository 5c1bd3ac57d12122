// Made-up name for LazyGridSpanLayoutProvider of androidx.compose.foundation.lazy.grid.
package grid;

/** The items of each line of a lazy grid. */
public interface GridLayoutInfo {
    /** The items of line and their spans. */
    slots.GridSlotInfo lineAt(int line);
}
