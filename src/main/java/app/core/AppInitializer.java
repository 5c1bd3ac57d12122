package app.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Start-up of the device identity that the server clients share. Each client (ApiClient,
 * PipelineApi, WarmPackCache) calls init with the application context and then posts its
 * hardware-fingerprint function; the first fingerprint computed becomes deviceKey, which the
 * clients send as X-Device-Key once it is set. The work runs on one background thread, so the
 * activity's start never waits for the digest.
 */
public class AppInitializer {
    /** The application context given to init, or null before the first client starts. */
    public static volatile Context appContext;

    /** The device key: "" until a posted fingerprint function has returned. */
    public static volatile String deviceKey = "";

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "pm2-init");
        thread.setDaemon(true);
        return thread;
    });

    protected AppInitializer() {
    }

    /** Keeps the application context; later calls keep the first one. */
    public static synchronized void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /** Runs task on the background thread; its non-blank text becomes deviceKey if none is set yet. */
    public static void post(Function0<?> task) {
        worker.execute(() -> {
            Object result = task.invoke();
            if (result instanceof String && !((String) result).isBlank()) {
                synchronized (AppInitializer.class) {
                    if (deviceKey.isEmpty()) {
                        deviceKey = (String) result;
                    }
                }
            }
        });
    }
}
