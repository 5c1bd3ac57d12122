// Stand-in name for CameraXExecutors.mainThreadExecutor and CallbackToFutureAdapter.getFuture.
package helpers;

import android.os.Handler;
import android.os.Looper;

import app.util.HandlerExecutor;

/** The main thread's executor and the callback-to-future adapter under one merged name. */
public final class DensityHelper {
    private static volatile HandlerExecutor mainExecutor;

    private DensityHelper() {
    }

    /** One executor for the whole process that runs tasks on the main Looper. */
    public static HandlerExecutor mainThreadExecutor() {
        if (mainExecutor == null) {
            synchronized (DensityHelper.class) {
                if (mainExecutor == null) {
                    mainExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return mainExecutor;
    }

    /** getFuture: a future completed through the completer given to resolver. */
    public static <V> adapter.CallbackFuture<V> getFuture(adapter.FutureResolver resolver) {
        return adapter.CallbackFuture.getFuture(resolver);
    }
}
