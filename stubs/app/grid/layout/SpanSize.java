// Made-up name for androidx.compose.foundation.lazy.grid.GridItemSpan.
package app.grid.layout;

/** How many columns an item of a lazy grid covers. */
public abstract class SpanSize {
    public long span;
}
