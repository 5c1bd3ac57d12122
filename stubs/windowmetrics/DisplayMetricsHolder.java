// Made-up name for androidx.window's DensityCompatHelper (where window metrics take their density from).
package windowmetrics;

/** Reads a context's screen density. */
public final class DisplayMetricsHolder {
    public static final DisplayMetricsHolder instance = new DisplayMetricsHolder();

    private DisplayMetricsHolder() {
    }

    /** The density of context's screen. */
    public float density(android.content.Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
