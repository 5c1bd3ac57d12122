// Made-up name for a warning log of androidx.compose runtime internals.
package debug;

/** Logs a warning. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String message) {
        android.util.Log.w("Compose", message);
    }
}
