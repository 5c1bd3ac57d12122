// Made-up name for androidx.window's WindowMetricsCalculator (the form for API levels below 30).
package windowapi;

import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;

/** Works out the bounds of a context's window. */
public class WindowApiBase {
    /** The calculator for API levels below 30: the display's real size. */
    public static final WindowApiBase fallback = new WindowApiBase();

    WindowApiBase() {
    }

    /** The metrics of context's window. */
    public Metrics compute(ContextWrapper context, windowmetrics.DisplayMetricsHolder densitySource) {
        return new Metrics(bounds(context), densitySource.density(context));
    }

    /** The window's bounds in pixels. */
    Rect bounds(ContextWrapper context) {
        Point size = new Point();
        context.getSystemService(WindowManager.class).getDefaultDisplay().getRealSize(size);
        return new Rect(0, 0, size.x, size.y);
    }

    /** A window's bounds and density. */
    public static final class Metrics {
        private final Rect bounds;
        public final float density;

        Metrics(Rect bounds, float density) {
            this.bounds = bounds;
            this.density = density;
        }

        public Rect bounds() {
            return bounds;
        }
    }
}
