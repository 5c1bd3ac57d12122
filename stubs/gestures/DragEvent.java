// Made-up name for the end of a drag (DragStopped) of androidx.compose.foundation.gestures.
package gestures;

/** A drag's end: its packed velocity, and whether the direction is reversed. */
public abstract class DragEvent {
    public long velocity;
    public boolean reverse;
}
