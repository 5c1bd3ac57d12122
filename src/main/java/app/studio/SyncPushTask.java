/*
 * Carries out one request chosen at construction and reports the outcome through
 * ApiClient.mainHandler instead of returning it; each branch of a() ends by returning m3.m_2.a.
 * The three constructors share the four Object slots with different types per kind, and a() casts
 * them back according to kind, with userId doubling as the seed in kind 2. The product push turns
 * each ProductItem into a row and posts all rows in one body. The bind call posts a normalised
 * code with device identifiers and turns either the reply or any exception into a BindOrgResult.
 */
package app.studio;

import android.content.Context;
import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui2.ListStateSetter;

/**
 * Background task with three modes, selected by {@link #kind}: 0 pushes products to the sync endpoint,
 * 1 binds the device to an organisation by code, 2 forwards new parameters to a holder.
 */
public final class SyncPushTask implements A3.a {
    public final int kind;
    /**
     * Holds the item list for kind 0, the Context for kind 1 and the holder for kind 2; second,
     * third and fourth are reused across kinds in the same way.
     */
    public final Object first;
    public final Object second;
    public final long userId;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0: items go to first, scope to second, token to third and callback to fourth.
     */
    public SyncPushTask(long userId, A3.e_2 callback, String scope, String token, ArrayList items) {
        this.kind = 0;
        this.first = items;
        this.second = scope;
        this.userId = userId;
        this.third = token;
        this.fourth = callback;
    }

    /**
     * Kind 1: context goes to first, reply to second, token to third and the ListStateSetter to
     * fourth.
     */
    public SyncPushTask(String reply, Context context, String token, long userId, ListStateSetter callback) {
        this.kind = 1;
        this.second = reply;
        this.first = context;
        this.third = token;
        this.userId = userId;
        this.fourth = callback;
    }

    /**
     * Kind 2: seed is stored in userId, and a() passes it to holder.f.
     */
    public SyncPushTask(z0.k0_2 holder, A3.a onResult, z0.G0_2 fact, long seed, P1.m_2 config) {
        this.kind = 2;
        this.first = holder;
        this.second = onResult;
        this.third = fact;
        this.userId = seed;
        this.fourth = config;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                ArrayList items = (ArrayList) this.first;
                long userId = this.userId;
                String token = (String) this.third;
                A3.e_2 callback = (A3.e_2) this.fourth;
                Handler handler = ApiClient.mainHandler;
                try {
                    JSONArray rows = new JSONArray();
                    for (Object item : items) {
                        // Any item that is not a ProductItem throws ClassCastException inside the
                        // try, so it reaches the failure callback rather than escaping.
                        ProductItem product = (ProductItem) item;
                        JSONObject payload = new JSONObject();
                        payload.put("name", product.productName);
                        payload.put("linkNo", product.linkNo);
                        payload.put("price", product.price);
                        payload.put("confirmed", product.confirmed);
                        // The confirmed flag is written under two keys with the same value.
                        payload.put("price_confirmed", product.confirmed);
                        payload.put("enabled", product.enabled);
                        payload.put("ordinal", product.ordinal);
                        payload.put("brand", product.brand);
                        payload.put("category", product.category);
                        payload.put("sold", product.sold);
                        payload.put("spec", product.spec);
                        payload.put("source", product.source);
                        JSONObject row = new JSONObject();
                        row.put("local_id", product.localId);
                        row.put("payload", payload);
                        row.put("scope", this.second);
                        // A new formatter is built per row using the current time, so rows in one
                        // push can carry timestamps a second apart.
                        row.put("updated_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                        rows.put(row);
                    }
                    JSONObject body = new JSONObject();
                    body.put("user_id", userId);
                    body.put("token", token);
                    body.put("table", "products");
                    body.put("scope", this.second);
                    body.put("items", rows);
                    ApiClient.post("/api/sync/push", body);
                    // The success task is posted only after ApiClient.post returns without
                    // throwing. Any exception from building JSON or from the request posts
                    // SyncFailureTask with that exception and mode 2 instead.
                    handler.post(new CallbackTask(0, callback));
                } catch (Exception e) {
                    handler.post(new SyncFailureTask(callback, e, 2));
                }
                return m3.m_2.a;
            }
            case 1: {
                String reply = (String) this.second;
                Context context = (Context) this.first;
                String token = (String) this.third;
                long userId = this.userId;
                BindOrgResult bindResult;
                try {
                    JSONObject body = new JSONObject();
                    // Upper-casing with Locale.ROOT makes the code independent of the device
                    // locale; under a Turkish default locale, for instance, "i" would otherwise
                    // become a dotted capital.
                    String code = J3.g_2.P0(reply).toString().toUpperCase(Locale.ROOT);
                    B3.k_2.d(code, "toUpperCase(...)");
                    body.put("code", code);
                    body.put("hw_fp", ApiClient.getDeviceFingerprint());
                    body.put("device", ApiClient.getDeviceId(context));
                    body.put("token", token);
                    body.put("user_id", userId);
                    JSONObject postResult = ApiClient.post("/api/org/device/bind-code", body);
                    // bound defaults to true when the key is missing. Missing numeric keys give 0,
                    // missing strings give "" and a missing is_leader gives false, following
                    // org.json's opt methods.
                    boolean bound = postResult.optBoolean("bound", true);
                    String deviceNo = postResult.optString("device_no");
                    B3.k_2.d(deviceNo, "optString(...)");
                    int orgId = postResult.optInt("org_id");
                    String orgName = postResult.optString("org_name");
                    B3.k_2.d(orgName, "optString(...)");
                    String orgCode = postResult.optString("org_code");
                    B3.k_2.d(orgCode, "optString(...)");
                    int groupId = postResult.optInt("group_id");
                    String groupName = postResult.optString("group_name");
                    B3.k_2.d(groupName, "optString(...)");
                    String regionName = postResult.optString("region_name");
                    B3.k_2.d(regionName, "optString(...)");
                    String role = postResult.optString("role");
                    B3.k_2.d(role, "optString(...)");
                    boolean isLeader = postResult.optBoolean("is_leader");
                    String voice = postResult.optString("voice");
                    B3.k_2.d(voice, "optString(...)");
                    String label = postResult.optString("label");
                    if (J3.g_2.z0(label)) {
                        // Without a label, join the non-blank organisation and group names.
                        Iterable names = D.k_2.K(new String[]{postResult.optString("org_name"), postResult.optString("group_name")});
                        // The names are re-read from the reply and any that J3.g_2.z0 accepts are
                        // dropped before n3.l_2.v0 joins the rest with a middle dot.
                        ArrayList nonBlankNames = new ArrayList<>();
                        for (Object name : names) {
                            if (!J3.g_2.z0((String) name)) {
                                nonBlankNames.add(name);
                            }
                        }
                        label = n3.l_2.v0(nonBlankNames, " \u00b7 ", null, null, null, 62);
                    }
                    B3.k_2.d(label, "ifBlank(...)");
                    bindResult = new BindOrgResult(true, "\u5df2\u7ed1\u5b9a\u673a\u6784", bound, deviceNo, orgId, orgName, orgCode, groupId, groupName, regionName, role, isLeader, voice, label);
                } catch (Exception e) {
                    // An exception without a message gets a fixed fallback text, which goes to the
                    // single-argument BindOrgResult.
                    String message = e.getMessage();
                    if (message == null) {
                        message = "\u7ed1\u5b9a\u5931\u8d25";
                    }
                    bindResult = new BindOrgResult(message);
                }
                // The result and the ListStateSetter are handed to a B.N_2 built with 25 on the
                // main handler, whether binding succeeded or failed.
                ApiClient.mainHandler.post(new B.N_2(25, (ListStateSetter) this.fourth, bindResult));
                return m3.m_2.a;
            }
            default: {
                z0.k0_2 holder = (z0.k0_2) this.first;
                A3.a onResult = (A3.a) this.second;
                z0.G0_2 fact = (z0.G0_2) this.third;
                long seed = this.userId;
                P1.m_2 config = (P1.m_2) this.fourth;
                // Kind 2 forwards the four stored values to holder.f on the calling thread,
                // without posting to the main handler.
                holder.f(onResult, fact, seed, config);
                return m3.m_2.a;
            }
        }
    }
}
