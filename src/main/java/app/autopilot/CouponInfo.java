package app.autopilot;

/** A coupon that the console can issue, as the console page lists it: id, title and subtitle. */
public final class CouponInfo {
    public final String id;
    public final String title;
    public final String subtitle;

    public CouponInfo(String id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }
}
