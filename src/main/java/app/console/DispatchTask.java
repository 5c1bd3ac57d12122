package app.console;

import android.content.Context;

import app.studio.ApiClient;
import app.studio.OrgIdentity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * The "pm2-org-id" thread body (kind 8): reads which organisation and group this device is bound
 * to, with the session token, and calls back (identity, message) on the main thread; an unbound
 * device gets an unbound identity.
 */
public final class DispatchTask implements Function0<Unit> {
    public final String token;
    public final Context context;
    public final A3.e_2 callback;
    public final int kind;

    public DispatchTask(String token, Context context, A3.e_2 callback, int kind) {
        this.token = token;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        OrgIdentity identity;
        String message = null;
        try {
            JSONObject body = new JSONObject();
            body.put("token", token);
            body.put("device", ApiClient.getDeviceId(context));
            body.put("hw_fp", ApiClient.getDeviceFingerprint());
            JSONObject d = ApiClient.post("/api/org/device/identity", body);
            identity = new OrgIdentity(d.optBoolean("bound"), d.optInt("org_id"), d.optInt("group_id"),
                    d.optString("org_name"), d.optString("org_code"), d.optString("group_name"),
                    d.optString("region_name"), d.optString("org_path"), d.optString("voice"),
                    d.optString("voice_assist"), d.optString("device_no"), d.optString("role"),
                    d.optBoolean("is_leader"), d.optString("label"));
        } catch (Exception e) {
            identity = new OrgIdentity(0, 0, null, null, null, null, null, null, null, false, null, 16383);
            message = e.getMessage() == null ? "机构信息读取失败" : e.getMessage();
        }
        OrgIdentity answer = identity;
        String answerMessage = message;
        ApiClient.mainHandler.post(() -> callback.h(answer, answerMessage));
        return Unit.INSTANCE;
    }
}
