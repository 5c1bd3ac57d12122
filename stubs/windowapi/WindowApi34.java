// Made-up name for androidx.window's WindowMetricsCalculator for API 34 and up.
package windowapi;

/** As for API 30: the WindowManager's current window metrics. */
public final class WindowApi34 extends WindowApi30 {
    public static final WindowApi34 instance = new WindowApi34();

    private WindowApi34() {
    }
}
