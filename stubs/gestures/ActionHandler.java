// Made-up name for a handler a gesture node registers (androidx.compose.foundation.gestures).
package gestures;

/** A registered handler. */
public interface ActionHandler {
}
