// Made-up name for DraggableNode of androidx.compose.foundation.gestures.
package gestures;

/** A draggable node: the orientation it drags along. */
public abstract class DragBehavior {
    public app.ui.B0_2 orientation;
}
