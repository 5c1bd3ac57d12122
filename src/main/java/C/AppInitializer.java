package C;

/** The device-identity start-up app.core.AppInitializer under the names that WarmPackCache uses. */
public final class AppInitializer extends app.core.AppInitializer {
    private AppInitializer() {
    }

    /** init under this name. */
    public static void setup(android.content.Context context) {
        init(context);
    }

    /** The device key, "" until a posted fingerprint function has returned. */
    public static String getDeviceKey() {
        return deviceKey;
    }
}
