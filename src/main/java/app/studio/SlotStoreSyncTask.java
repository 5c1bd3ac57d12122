/*
 * Function0 task that pulls one table from the sync API and reports the parsed rows through a
 * callback. The kind passed to the constructor picks the table: 0 reads slots into CardSlot
 * objects, any other value reads stores into ChainStoreInfo objects. Each item's payload is parsed
 * as a nested JSON string, and the row list or the caught exception is posted to
 * ApiClient.mainHandler wrapped in a ListResultRunnable or ErrorResultRunnable; invoke itself
 * returns Unit.
 */
package app.studio;

import android.os.Handler;

import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SlotStoreSyncTask implements Function0 {
    public final int kind;
    public final long userId;
    public final String token;
    public final A3.e_2 callback;

    /**
     * kind is not range-checked here; 0 selects the slots pull and every other value the stores
     * pull.
     */
    public SlotStoreSyncTask(long j, String str, A3.e_2 resultCallback, int i) {
        this.kind = i;
        this.userId = j;
        this.token = str;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                long j = userId;
                String str = token;
                A3.e_2 resultCallback = callback;
                Handler handler = ApiClient.mainHandler;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("user_id", j);
                    jSONObject.put("token", str);
                    jSONObject.put("table", "slots");
                    // Only user_id, token and the table name are sent, with no scope field; a
                    // missing items array counts as empty.
                    JSONObject postJson = ApiClient.post("/api/sync/pull", jSONObject);
                    JSONArray optJSONArray = postJson.optJSONArray("items");
                    if (optJSONArray == null) {
                        optJSONArray = new JSONArray();
                    }
                    ArrayList arrayList2 = new ArrayList();
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        // Entries that are not JSON objects are skipped.
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                        if (optJSONObject != null) {
                            Object payload;
                            // A missing payload defaults to {} and an unparsable one is caught and
                            // replaced by an empty object, so the row keeps its outer local_id
                            // with blank strings and occupied false.
                            try {
                                String optString = optJSONObject.optString("payload", "{}");
                                payload = new JSONObject(optString);
                            } catch (Throwable th) {
                                payload = ResultKt.createFailure(th);
                            }
                            if (payload instanceof Result.Failure) {
                                payload = null;
                            }
                            JSONObject jSONObject2 = (JSONObject) payload;
                            if (jSONObject2 == null) {
                                jSONObject2 = new JSONObject();
                            }
                            String localId = optJSONObject.optString("local_id");
                            Intrinsics.checkNotNullExpressionValue(localId, "optString(...)");
                            String storeId = jSONObject2.optString("store_id");
                            Intrinsics.checkNotNullExpressionValue(storeId, "optString(...)");
                            String role = jSONObject2.optString("role");
                            Intrinsics.checkNotNullExpressionValue(role, "optString(...)");
                            // optBoolean without a default yields false when the key is absent.
                            boolean occupied = jSONObject2.optBoolean("occupied");
                            String assignee = jSONObject2.optString("assignee");
                            Intrinsics.checkNotNullExpressionValue(assignee, "optString(...)");
                            // The constructor takes assignee before occupied, the reverse of the
                            // order they are read above.
                            arrayList2.add(new CardSlot(localId, storeId, role, assignee, occupied));
                        }
                    }
                    // Rows are delivered in the server's order; none is dropped for a blank
                    // local_id, unlike the product pull.
                    handler.post(new ListResultRunnable(resultCallback, arrayList2, 1));
                } catch (Exception e) {
                    // Any Exception from the request or parsing discards rows already built and
                    // posts only the error.
                    handler.post(new ErrorResultRunnable(resultCallback, e, 1));
                }
                return Unit.INSTANCE;
            default:
                long j2 = userId;
                String str2 = token;
                A3.e_2 resultCallback2 = callback;
                Handler handler2 = ApiClient.mainHandler;
                try {
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("user_id", j2);
                    jSONObject3.put("token", str2);
                    // Same request shape as the slots pull, against the stores table.
                    jSONObject3.put("table", "stores");
                    JSONObject postJson2 = ApiClient.post("/api/sync/pull", jSONObject3);
                    JSONArray optJSONArray2 = postJson2.optJSONArray("items");
                    if (optJSONArray2 == null) {
                        optJSONArray2 = new JSONArray();
                    }
                    ArrayList arrayList3 = new ArrayList();
                    int length2 = optJSONArray2.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        JSONObject optJSONObject2 = optJSONArray2.optJSONObject(i2);
                        if (optJSONObject2 != null) {
                            Object payload;
                            try {
                                // Payload handling matches the slots branch: missing or unparsable
                                // payloads give blank strings and live_now false.
                                String optString2 = optJSONObject2.optString("payload", "{}");
                                payload = new JSONObject(optString2);
                            } catch (Throwable th2) {
                                payload = ResultKt.createFailure(th2);
                            }
                            if (payload instanceof Result.Failure) {
                                payload = null;
                            }
                            JSONObject jSONObject4 = (JSONObject) payload;
                            if (jSONObject4 == null) {
                                jSONObject4 = new JSONObject();
                            }
                            String localId = optJSONObject2.optString("local_id");
                            Intrinsics.checkNotNullExpressionValue(localId, "optString(...)");
                            String groupId = jSONObject4.optString("group_id");
                            Intrinsics.checkNotNullExpressionValue(groupId, "optString(...)");
                            String name = jSONObject4.optString("name");
                            Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                            String status = jSONObject4.optString("status");
                            Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                            boolean liveNow = jSONObject4.optBoolean("live_now");
                            // Values go to ChainStoreInfo in the order local_id, group_id, name,
                            // status, live_now.
                            arrayList3.add(new ChainStoreInfo(localId, groupId, name, status, liveNow));
                        }
                    }
                    handler2.post(new ListResultRunnable(resultCallback2, arrayList3, 0));
                } catch (Exception e2) {
                    handler2.post(new ErrorResultRunnable(resultCallback2, e2, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
