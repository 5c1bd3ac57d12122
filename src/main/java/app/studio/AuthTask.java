package app.studio;

import android.content.Context;

import app.ui.Reporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * The "pm2-register" (kind 0) and "pm2-login" (kind 1) thread body: sends the account name and
 * password with the device's id and fingerprint to the backend and hands the LoginResult to the
 * reporter on the main thread. A refusal or a network failure becomes a failed result with its
 * message.
 */
public final class AuthTask implements Function0<Unit> {
    public final String user;
    public final String pass;
    public final Context context;
    public final Reporter reporter;
    public final int kind;

    public AuthTask(String user, String pass, Context context, Reporter reporter, int kind) {
        this.user = user;
        this.pass = pass;
        this.context = context;
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        LoginResult result;
        try {
            JSONObject body = new JSONObject();
            body.put("username", user.trim());
            body.put("password", pass);
            body.put("device", ApiClient.getDeviceId(context));
            body.put("hw_fp", ApiClient.getDeviceFingerprint());
            JSONObject data = ApiClient.post(kind == 0 ? "/api/auth/register" : "/api/auth/login", body);
            long userId = data.optLong("user_id");
            String token = data.optString("token");
            // A reply without a user or a token signs nobody in.
            if (userId == 0L || token.trim().isEmpty()) {
                result = new LoginResult(kind == 0 ? "注册失败" : "登录失败");
            } else {
                result = new LoginResult(true, kind == 0 ? "注册成功" : "登录成功", userId,
                        data.optString("username", user.trim()), token, data.optString("org_name"),
                        ApiClient.parseCard(data.optJSONObject("card")));
            }
        } catch (Exception e) {
            String message = e.getMessage();
            result = new LoginResult(message == null ? (kind == 0 ? "注册失败" : "登录失败") : message);
        }
        ApiClient.mainHandler.post(new ListenerNotifyTask(reporter, result, kind));
        return Unit.INSTANCE;
    }
}
