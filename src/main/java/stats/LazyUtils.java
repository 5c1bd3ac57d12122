package stats;

/** The popularity score under the name the rhythm section reads it by; metrics.LazyUtils computes it. */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static int getPopularity() {
        return metrics.LazyUtils.getPopularity();
    }
}
