// Made-up name for the first visible item of a lazy list state (androidx.compose.foundation.lazy).
package scroll;

/** A lazy list's first visible item index. */
public interface ScrollItem {
    int getIndex();
}
