// Made-up name for a node of androidx.compose.foundation.gestures that keeps action handlers.
package gestures;

/** Keeps the handlers registered with it. */
public abstract class Presenter {
    public final Callbacks callbacks = new Callbacks();

    /** The registered handlers. */
    public static final class Callbacks {
        private final java.util.List<ActionHandler> handlers = new java.util.ArrayList<>();

        public void unregister(ActionHandler handler) {
            handlers.remove(handler);
        }
    }
}
