// Made-up name for a drag-event sink of androidx.compose.foundation.gestures.
package gestures;

/** Takes drag events: a kind and a packed velocity or offset. */
public interface DragHandler {
    void dispatch(int kind, long value);
}
