package app.ui2;

/**
 * The app's shared screen pieces and broadcast actions: the colours and sizes every screen uses,
 * the common cards and rows, and the actions the screens start (going live, voices, products,
 * the workstation). Each part below is kept by the area it serves.
 */
public final class BroadcastController {
    private BroadcastController() {
    }

    // ---- Colours, sizes, common composables and small helpers (root screen) ----

    /** Shows text as a short toast; from a background thread the toast is posted to the main thread. */
    public static void showToast(android.content.Context context, String text) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            // Toasts need a looper thread: hand the same call to the main thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> showToast(context, text));
        }
    }

    /** A duration in milliseconds as hours, minutes and seconds: 3723000 gives "01:02:03". */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
    }

    /** A byte count in megabytes with one decimal: 1572864 gives "1.5 MB". */
    public static String formatMegabytes(long bytes) {
        return String.format(java.util.Locale.ROOT, "%.1f MB", bytes / 1048576.0);
    }

    /** Minutes left as hours and minutes: 135.5 gives "2小时15分钟", 40 gives "40分钟". */
    public static String formatMinutes(double minutes) {
        long whole = (long) Math.max(0.0, Math.floor(minutes));
        // Under an hour only the minutes are shown.
        return whole < 60L ? whole + "分钟" : (whole / 60L) + "小时" + (whole % 60L) + "分钟";
    }

    /** The wallet's time left, as formatMinutes writes it. */
    public static String formatRemaining(double minutes) {
        return formatMinutes(minutes);
    }

    /** The long a state holds; a state still holding null reads as 0. */
    public static long unboxLong(C0.j0_2 state) {
        Object value = state.getValue();
        return value == null ? 0L : ((Number) value).longValue();
    }

    /** Sets a boolean state. */
    public static void setFlag(C0.j0_2 state, boolean value) {
        state.setValue(value);
    }

    // ---- Going live, voices, scheduled stop and the live cards (broadcast engine) ----

    // ---- Account, product cards and scripts (管理) ----

    // ---- Workstation, live-room link and media (工作台) ----

    // ---- EOS console (中控台) ----
}
