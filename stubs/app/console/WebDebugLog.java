// Made-up name (in this package) for a draggable's onDragStopped handler of androidx.compose.foundation.gestures.
package app.console;

/** The handler a drag's end velocity goes to, and the conversion of that velocity to what it takes. */
abstract class WebDebugLog {
    public kotlin.jvm.functions.Function1<Object, ?> owner;

    /** The value the handler takes for a velocity along the drag's axis. */
    public abstract Object convert(float velocity);
}
