// Made-up name for an offset of androidx.compose.foundation.layout (OffsetNode: x and y in dp, rtl-aware or not).
package viewinterop;

/** Where a child is moved to, in dp, and whether the move follows the layout direction. */
public abstract class ScannerConfig {
    public float offsetX;
    public float offsetY;
    public boolean useRelative;
}
