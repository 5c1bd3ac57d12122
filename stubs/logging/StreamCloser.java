// Stand-in name for CameraX's Logger.e.
package logging;

import android.util.Log;

/** Logs an error with its throwable. */
public final class StreamCloser {
    private StreamCloser() {
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
