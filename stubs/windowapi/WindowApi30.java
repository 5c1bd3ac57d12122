// Made-up name for androidx.window's WindowMetricsCalculator for API 30 to 33.
package windowapi;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

/** The window's bounds from the WindowManager's current window metrics. */
public class WindowApi30 extends WindowApiBase {
    public static final WindowApi30 instance = new WindowApi30();

    WindowApi30() {
    }

    @Override
    Rect bounds(ContextWrapper context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }
}
