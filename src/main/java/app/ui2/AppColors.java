package app.ui2;

/** The app's colours under the name the setup and desk cards (ComposeLambda) read them by: BroadcastController's. */
public final class AppColors {
    private AppColors() {
    }

    /** The app's green. */
    public static final long accentColor = BroadcastController.accentColor;
    /** Titles and values. */
    public static final long primaryTextColor = BroadcastController.titleColor;
    /** Hints and captions. */
    public static final long secondaryTextColor = BroadcastController.secondaryTextColor;
}
