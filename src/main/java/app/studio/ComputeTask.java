/*
 * Runs one of two background jobs, chosen by kind. Kind 0 sends a billing heartbeat for a playing
 * session and delivers the parsed result to a callback on ComputeApi's main handler. Any other
 * kind posts a JobRunnable for an AnswerJob to MainlineController's main handler. Payload and
 * extra are cast according to kind, so callers must match them. Kind 0 needs a String session id
 * and an A3.c_2 callback. Other kinds need an AnswerJob and a Context.
 */
package app.studio;

import android.content.Context;

import org.json.JSONObject;

public final class ComputeTask implements A3.a {
    public final Object extra;
    public final int kind;
    public final Object payload;
    public final int seq;

    /**
     * The argument order is not the field order: kind comes last and seq second, so new
     * ComputeTask(id, 5, cb, 0) is a heartbeat with seq 5.
     */
    public ComputeTask(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.seq = i;
        this.extra = obj2;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        Object unit = m3.m_2.a;
        Object obj = this.extra;
        int i2 = this.seq;
        switch (i) {
            case 0:
                String str = (String) this.payload;
                HeartbeatResult heartbeatResult = null;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("playing", true);
                    jSONObject.put("session_id", str);
                    jSONObject.put("seq", i2);
                    jSONObject.put("app_ver", "promax2");
                    JSONObject postJson = ComputeApi.postJson("/api/compute/heartbeat", jSONObject);
                    // Each missing response key falls back to false, 0, 0.0 or an empty string, so
                    // an empty JSON reply reads as neither allowed nor blocked.
                    heartbeatResult = new HeartbeatResult(postJson.optBoolean("allowed", false), postJson.optBoolean("blocked", false), postJson.optInt("cut_sec", 0), postJson.optInt("billed_sec", 0), postJson.optDouble("charged_yuan", 0.0d), postJson.optString("message"));
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "计费心跳失败";
                    }
                    // Any exception during building, posting or parsing still produces a result:
                    // not allowed, not blocked, zero seconds and charge. It carries the exception
                    // message, or the fixed fallback text when the message is null, so the
                    // callback is always called.
                    heartbeatResult = new HeartbeatResult(false, false, 0, 0, 0.0d, message);
                }
                ComputeApi.mainHandler.post(new app.callbacks.PostResult(29, heartbeatResult, (A3.c_2) obj));
                return unit;
            default:
                MainlineController.mainHandler.post(new app.jobs.JobRunnable((AnswerJob) this.payload, i2, (Context) obj, 3));
                return unit;
        }
    }
}
