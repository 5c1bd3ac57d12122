// Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan, under the made-up name the code gives it.
package app.grid.layout;

/** How many columns of a lazy grid's line one item takes. */
public final class SpanSize {
    /** The span (GridItemSpan's packed value, the number of columns). */
    public final long span;

    public SpanSize(long span) {
        this.span = span;
    }
}
