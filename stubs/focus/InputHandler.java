// Made-up name for a modifier node of androidx.compose.ui.input that handles key and pointer events.
package focus;

/** Handles key and pointer events; true when it consumed one. */
public interface InputHandler {
    boolean dispatchKey(keys.KeyInput event);

    boolean dispatchPointer(pointer.PointerInput event);
}
