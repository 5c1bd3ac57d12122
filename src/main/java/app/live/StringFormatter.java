package app.live;

/** The popularity score under the name the coupon section reads it by; metrics.LazyUtils computes it. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static int getPopularityScore() {
        return metrics.LazyUtils.getPopularity();
    }
}
