package app.ui2;

/**
 * The workstation and setup screens' section frame, dialog and colours, with the saves and
 * reports those screens start. Each part below is kept by the area it serves.
 */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    // ---- Section frame, dialog and colours (root screen) ----

    /** The colours of the workstation and setup screens: BroadcastController's. */
    public static final long accentColor = BroadcastController.accentColor, accent = BroadcastController.accentColor,
            iconColors = BroadcastController.accentColor, primaryText = BroadcastController.titleColor,
            bodyColor = BroadcastController.bodyColor, secondaryText = BroadcastController.secondaryTextColor,
            labelColor = BroadcastController.secondaryTextColor;

    /** A section of the workstation screen: the same card as BroadcastController.SectionCard. */
    public static void Section(Object content, androidx.compose.runtime.Composer composer, int changed) {
        BroadcastController.SectionCard(content, composer, changed);
    }


    // ---- Live state, broadcast state and the auto-stop deadline (broadcast engine) ----

    /** The preferences that keep the broadcast across a restart of the app. */
    public static final String broadcastPrefs = "pm2_broadcast";

    /** Saves whether a broadcast runs and when it started (0 when none runs). */
    public static void saveBroadcastState(android.content.Context context, boolean running, long startedAt) {
        context.getSharedPreferences(broadcastPrefs, 0).edit().putBoolean("broadcast_running", running)
                .putLong("broadcast_started_at", running ? startedAt : 0L).apply();
    }

    /** Saves when the scheduled stop ends the broadcast (0 when none is set). */
    public static void saveAutoStopDeadline(android.content.Context context, long deadline) {
        context.getSharedPreferences(broadcastPrefs, 0).edit().putLong("auto_stop_at", Math.max(0L, deadline)).apply();
    }

    /** Saves the scheduled stop's switch and length as the setup card sets them. */
    public static void saveAutoStopChoice(android.content.Context context, boolean enabled, int minutes) {
        context.getSharedPreferences(broadcastPrefs, 0).edit().putBoolean("auto_stop_enabled", enabled)
                .putInt("auto_stop_minutes", minutes).apply();
    }


    /** Reports this device's live state to its organisation (BroadcastSession.reportLiveState). */
    public static void reportLiveState(android.content.Context context) {
        BroadcastSession.reportLiveState(context);
    }

    // ---- Session and account (管理) ----

    /**
     * Ends the restored session when the backend says it no longer holds: the account leaves the
     * app's state and its saved "pm2_auth" preferences are cleared. A valid session stays as it is.
     */
    public static void onSessionValidated(android.content.Context context, boolean valid) {
        if (valid) {
            return;
        }
        app.studio.AppStateStore.clearAuth();
        context.getSharedPreferences(app.studio.DensityHelper.PREFS, android.content.Context.MODE_PRIVATE).edit().clear().apply();
    }

    // ---- Workstation (工作台) ----
}
