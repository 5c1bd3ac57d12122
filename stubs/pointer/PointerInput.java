// Made-up name for androidx.compose.ui.input.pointer.PointerEvent.
package pointer;

/** A pointer event. */
public interface PointerInput {}
