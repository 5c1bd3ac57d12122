// Made-up name for the child constraints of a lazy grid line (androidx.compose.foundation.lazy.grid).
package grid;

/** The packed size an item of a line may take. */
public interface SpanMeasurer {
    /** The size for an item that starts at span offset and covers span columns. */
    long measure(int offset, int span);
}
