// Made-up name for the drag state of androidx.compose.foundation.gestures (the delta not yet dispatched).
package gestures;

/** Drag distance gathered and not yet handed on. */
public abstract class SliderState {
    public float pendingDelta;
}
