// Made-up name for the holder of a draggable's default settings (androidx.compose.foundation.gestures).
package gestures;

/** The default drag settings. */
public final class DragConstants {
    public static final DragDefaults DEFAULT = new DragDefaults();

    private DragConstants() {
    }
}
