// Made-up name for androidx.compose.foundation.ScrollState's value.
package scroll;

/** A scroll position in pixels. */
public interface ScrollState {
    int value();
}
