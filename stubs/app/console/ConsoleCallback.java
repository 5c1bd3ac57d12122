// Made-up name (in this package) for the call of a draggable's onDragStopped handler (androidx.compose.foundation.gestures).
package app.console;

/** Hands a value to a handler. */
final class ConsoleCallback {
    private ConsoleCallback() {
    }

    static void dispatch(kotlin.jvm.functions.Function1<Object, ?> handler, Object value) {
        handler.invoke(value);
    }
}
