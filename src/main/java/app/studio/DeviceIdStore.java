package app.studio;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * This installation's numeric id: made once at random and kept in the "pm2_device" preferences,
 * so it stays the same across starts until the app's data is cleared.
 */
public final class DeviceIdStore {
    public static final DeviceIdStore INSTANCE = new DeviceIdStore();

    private DeviceIdStore() {
    }

    /** The stored id; the first call makes and stores one. */
    public static synchronized long load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("pm2_device", Context.MODE_PRIVATE);
        long id = prefs.getLong("device_id", 0L);
        if (id == 0L) {
            // A positive id that is never 0, the "none yet" value.
            id = (new SecureRandom().nextLong() & Long.MAX_VALUE) | 1L;
            prefs.edit().putLong("device_id", id).apply();
        }
        return id;
    }
}
