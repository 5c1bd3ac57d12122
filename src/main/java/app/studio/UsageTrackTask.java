/*
 * Reports the current day's online seconds for a user and device to the usage-tracking endpoint,
 * then posts the outcome to the callback as a boolean through ApiClient.mainHandler.
 */
package app.studio;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class UsageTrackTask implements A3.a {
    public final long userId;
    public final String token;
    public final Context context;
    public final int onlineSeconds;
    public final A3.c_2 callback;

    public UsageTrackTask(long userId, String token, Context context, int onlineSeconds, A3.c_2 callback) {
        this.userId = userId;
        this.token = token;
        this.context = context;
        this.onlineSeconds = onlineSeconds;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        long userId = this.userId;
        String token = this.token;
        Context context = this.context;
        int onlineSeconds = this.onlineSeconds;
        A3.c_2 callback = this.callback;
        boolean success = false;
        try {
            JSONObject body = new JSONObject();
            body.put("user_id", userId);
            body.put("token", token);
            body.put("device", ApiClient.getDeviceId(context));
            // The date is the device's current day in its default time zone, taken when a() runs
            // rather than when the task was built.
            body.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            body.put("online_seconds", onlineSeconds);
            ApiClient.post("/api/card/track_usage", body);
            success = true;
        } catch (Exception e) {
            // failure is reported to the callback as false
        }
        // success is true only when ApiClient.post returned without throwing. The callback gets a
        // DispatchTask with mode 0 in both cases, so a failure is still reported.
        ApiClient.mainHandler.post(new DispatchTask(0, callback, success));
        return m3.m_2.a;
    }
}
