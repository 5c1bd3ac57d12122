// Stand-in name for androidx.core.os.HandlerCompat.createAsync.
package compat;

import android.os.Handler;
import android.os.Looper;

/** Makes Handlers whose messages skip vsync ordering, as HandlerCompat does from API 28. */
public final class AppInitializer {
    private AppInitializer() {
    }

    /** createAsync: a Handler on looper whose messages are asynchronous. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
