package app.studio;

import android.content.Context;
import android.provider.Settings;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Reports this device to the remote console: the telemetry loop ("console-telemetry", C0.y_2 kind
 * 28) posts the room's state every few seconds and the console alerts (EosWebController.raiseAlert)
 * go out through the client thread ("console-client", ConsoleTask kind 0). Messages are JSON posted
 * to the report address saved in the "pm2_console" preferences under "report_url", signed with the
 * account's session (user id) and token; no address for it appears in the app, so nothing is sent
 * until one is saved. {@link #connected} follows the last post.
 */
public final class AlertReporter {
    public static final AlertReporter INSTANCE = new AlertReporter();
    public static final AlertReporter instance = INSTANCE;
    /** Guards starting the threads: the first start clears {@link #stopped}. */
    public static final Object lock = new Object();
    /** True until the threads are started; setting it ends both loops. */
    public static volatile boolean stopped = true;
    /** The application context the threads were started with. */
    public static volatile Context storedContext;
    /** Whether the last report reached the console. */
    public static final C0.u0_2 connected = C0.u_2.v(Boolean.FALSE);
    /** Whether a report address and a signed-in account exist, so the telemetry loop posts. */
    public static final C0.u0_2 enabled = C0.u_2.v(Boolean.FALSE);
    public static final C0.u0_2 statusMessage = C0.u_2.v("");
    /** When each alert (level|text) was last sent, so one is sent at most once a minute. */
    public static final HashMap<String, Long> recentAlerts = new HashMap<>();
    /** Alerts waiting for the client thread. */
    static final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();
    static volatile String session = "";
    static volatile String token = "";
    private static volatile String deviceId = "";

    private AlertReporter() {
    }

    /** The signed-in account's user id as text, blank when nobody is signed in. */
    public static String loadSession(Context context) {
        long userId = DensityHelper.loadSession(context).userId;
        return userId == 0L ? "" : String.valueOf(userId);
    }

    /** The signed-in account's token, blank when nobody is signed in. */
    public static String loadToken(Context context) {
        return DensityHelper.loadSession(context).token;
    }

    /** The report address saved for this device, blank when none is. */
    public static String reportUrl(Context context) {
        String url = context.getSharedPreferences("pm2_console", 0).getString("report_url", "");
        return url == null ? "" : url.trim();
    }

    /** ANDROID_ID, read once; "unknown" when it can't be read. */
    public static String deviceId(Context context) {
        if (deviceId.isEmpty()) {
            String id;
            try {
                id = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (RuntimeException e) {
                id = null;
            }
            deviceId = id == null || id.isEmpty() ? "unknown" : id;
        }
        return deviceId;
    }

    public static String getDeviceId(Context context) {
        return deviceId(context);
    }

    /** The studio channel of this room: its live room id, C1 while none is known. */
    public static String channelId(Context context) {
        String room = ConsoleState.channelName().trim();
        return room.isEmpty() ? "C1" : room;
    }

    public static String getChannelId(Context context) {
        return channelId(context);
    }

    /** The channel's display name: the console account, the channel id without one. */
    public static String channelName(Context context) {
        String account = accountName();
        return account.isEmpty() ? channelId(context) : account;
    }

    public static String getChannelName(Context context) {
        return channelName(context);
    }

    /** The shop: the signed-in account's organisation. */
    public static String shopName() {
        Context context = storedContext;
        return context == null ? "" : DensityHelper.loadSession(context).orgName;
    }

    /** The console (Douyin) account the room is run from. */
    public static String accountName() {
        return ConsoleState.getAccount().trim();
    }

    /** Hands an alert to the client thread. */
    public void send(String json) {
        outbox.offer(json);
    }

    /**
     * Posts one message to the report address; true when it answered 2xx. A failure marks the
     * reporter disconnected.
     */
    public boolean post(String json) {
        Context context = storedContext;
        String url = context == null ? "" : reportUrl(context);
        boolean ok = false;
        if (!url.isEmpty()) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(8000);
                conn.setReadTimeout(8000);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                conn.setRequestProperty("X-Session", session);
                conn.setRequestProperty("Authorization", "Bearer " + token);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                int code = conn.getResponseCode();
                conn.disconnect();
                ok = code >= 200 && code < 300;
            } catch (Exception e) {
                ok = false;
            }
        }
        connected.setValue(ok);
        return ok;
    }
}
