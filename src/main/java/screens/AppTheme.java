package screens;

import app.ui2.BroadcastController;

/**
 * The app's colours and spacings under the names the bottom bar and the product sheet use; the
 * values are BroadcastController's.
 */
public final class AppTheme {
    public static final long ACCENT = BroadcastController.accentColor;
    public static final long DANGER = BroadcastController.errorColor;
    public static final long TEXT_PRIMARY = BroadcastController.titleColor;
    public static final long TEXT_SECONDARY = BroadcastController.secondaryTextColor;
    public static final long TEXT_MUTED = BroadcastController.borderColor;
    /** Side padding of a sheet, in dp. */
    public static final float HORIZONTAL_PADDING = BroadcastController.spacingLarge;
    /** Gap above a sheet's first section, in dp. */
    public static final float SECTION_SPACING = BroadcastController.spacingSmall;
    /** Gap between the fields of a form, in dp. */
    public static final float FIELD_SPACING = 10;

    private AppTheme() {
    }
}
