/*
 * Static pass-throughs to android.os.Trace for checking tracing and setting named counters.
 */
package trace;

import android.os.Trace;

public abstract class TraceUtils {

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(String name, int value) {
        Trace.setCounter(name, value);
    }
}
