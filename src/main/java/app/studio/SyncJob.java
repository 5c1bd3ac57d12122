package app.studio;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A signed-in read from the backend, run on its own thread, whose answer goes to the callback on
 * the main thread. Kind 0 reads the AI reply configuration, 1 validates the session, 2 reads the
 * chain's groups and 3 the reply weights. Kinds 0, 2 and 3 call back (value, message): the value
 * with no message, or no value and the failure's message. Kind 1 calls back one ValidateResult.
 */
public final class SyncJob implements Function0<Unit> {
    public final long userId;
    public final String token;
    public final Function<?> callback;
    public final int kind;

    public SyncJob(long userId, String token, Function<?> callback, int kind) {
        this.userId = userId;
        this.token = token;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (kind == 1) {
            ValidateResult result = validate(userId, token);
            Function1<Object, Object> onResult = (Function1<Object, Object>) callback;
            ApiClient.mainHandler.post(() -> onResult.invoke(result));
            return Unit.INSTANCE;
        }
        Object value = null;
        String message = null;
        try {
            JSONObject body = new JSONObject();
            body.put("user_id", userId);
            body.put("token", token);
            switch (kind) {
                case 0: {
                    JSONObject data = ApiClient.post("/api/ai/config", body);
                    value = new AiConfig(data.optString("api_key"), data.optString("base_url"),
                            data.optString("model"), data.optBoolean("enabled"));
                    break;
                }
                case 2: {
                    JSONArray items = ApiClient.post("/api/org/groups", body).optJSONArray("groups");
                    List<ChainGroup> groups = new ArrayList<>();
                    for (int i = 0; items != null && i < items.length(); i++) {
                        JSONObject g = items.optJSONObject(i);
                        // Entries that are not objects are skipped.
                        if (g != null) {
                            groups.add(new ChainGroup(g.optInt("store_count"), g.optInt("active_count"),
                                    g.optString("id"), g.optString("name")));
                        }
                    }
                    value = groups;
                    break;
                }
                default: {
                    JSONObject data = ApiClient.post("/api/reply/weights", body);
                    value = new WeightsConfig(data.optString("mode"), data.optInt("greet"), data.optInt("mention"),
                            data.optInt("clock"), data.optInt("viewers"), data.optInt("open_question"),
                            data.optInt("answer"), data.optInt("bid"));
                    break;
                }
            }
        } catch (Exception e) {
            message = e.getMessage() == null ? "同步失败" : e.getMessage();
        }
        Object answer = value;
        String answerMessage = message;
        Function2<Object, Object, Object> onResult = (Function2<Object, Object, Object>) callback;
        ApiClient.mainHandler.post(() -> onResult.invoke(answer, answerMessage));
        return Unit.INSTANCE;
    }

    /**
     * Asks the backend whether the session still holds. Only the backend's "not valid" ends it: when
     * it can't be asked, the session is kept and the message says why.
     */
    static ValidateResult validate(long userId, String token) {
        JSONObject data;
        try {
            JSONObject body = new JSONObject();
            body.put("user_id", userId);
            body.put("token", token);
            data = ApiClient.post("/api/auth/validate", body);
        } catch (Exception e) {
            return new ValidateResult(true, e.getMessage() == null ? "验证失败" : e.getMessage(), null);
        }
        boolean valid = data.optBoolean("valid", true);
        return new ValidateResult(valid, data.optString("message", valid ? "" : "登录已失效，请重新登录"),
                ApiClient.parseCard(data.optJSONObject("card")));
    }
}
