// Made-up name for a window-size result of androidx.compose.ui.platform (the window's size in pixels and in dp).
package host;

/** A window size: packed whole pixels and the packed dp size it stands for. */
public final class IntSizeResult {
    public final long size;
    public final long dpSize;

    public IntSizeResult(long size, long dpSize) {
        this.size = size;
        this.dpSize = dpSize;
    }
}
