// Made-up name for the default settings of a draggable (androidx.compose.foundation.gestures).
package gestures;

/** A draggable's default settings. */
public final class DragDefaults {
    DragDefaults() {
    }
}
