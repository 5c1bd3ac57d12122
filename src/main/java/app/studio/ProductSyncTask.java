/*
 * Function0 task that calls the sync API for the products table and reports back through a
 * callback. Kind 0, from the first constructor, pulls products for a given scope, turns each
 * item's JSON payload into a ProductItem and collects trimmed ids from the deleted list; kind 1,
 * from the second, sends a personal-scope delete for a list of ids. In both kinds the result or
 * the caught exception is wrapped in a message posted to ApiClient.mainHandler rather than handed
 * to the callback directly, and invoke returns Unit.
 */
package app.studio;

import android.os.Handler;

import kotlin.ResultKt;
import app.ids.IdList;
import app.shared.PostTask;
import app.tasks.CompletionMessage;
import app.tasks.PostResult;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductSyncTask implements Function0 {
    public final int kind;
    public final long userId;
    public final String token;
    public final Object scope;
    public final Function callback;

    /**
     * Kind 0 constructor: the string is sent as the scope field of the pull request, and callback
     * receives the parsed lists or the error.
     */
    public ProductSyncTask(long userId, String token, String str, A3.f_2 action3) {
        this.kind = 0;
        this.userId = userId;
        this.token = token;
        this.scope = str;
        this.callback = action3;
    }

    /**
     * Kind 1 constructor: scope holds the id list to delete, and callback is notified once the
     * delete request returns or fails.
     */
    public ProductSyncTask(IdList idList, long userId, String token, kotlin.jvm.functions.Function2 productDeleter) {
        this.kind = 1;
        this.scope = idList;
        this.userId = userId;
        this.token = token;
        this.callback = productDeleter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                long j = userId;
                String str = token;
                String str2 = (String) scope;
                A3.f_2 action3 = (A3.f_2) callback;
                Handler handler = ApiClient.mainHandler;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("user_id", j);
                    jSONObject.put("token", str);
                    jSONObject.put("table", "products");
                    jSONObject.put("scope", str2);
                    // user_id and token go in the body with table products and the caller's scope;
                    // a missing items array is treated as empty, so an empty pull yields empty
                    // lists rather than an error.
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
                            // The payload is itself a JSON string, defaulting to {} when absent; a
                            // parse failure is caught and replaced by an empty object, so a bad
                            // payload still yields an item with default fields and the outer
                            // local_id.
                            try {
                                payload = new JSONObject(optJSONObject.optString("payload", "{}"));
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
                            String optString = optJSONObject.optString("local_id");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            String optString2 = jSONObject2.optString("name");
                            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                            String optString3 = jSONObject2.optString("linkNo");
                            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                            String optString4 = jSONObject2.optString("price");
                            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                            // confirmed falls back to price_confirmed and then false; ordinal
                            // falls back to a second key and then 0. Example: a payload holding
                            // only price_confirmed true gives confirmed true.
                            boolean optBoolean = jSONObject2.optBoolean("confirmed", jSONObject2.optBoolean("price_confirmed", false));
                            // enabled defaults to true when absent, unlike confirmed.
                            boolean optBoolean2 = jSONObject2.optBoolean("enabled", true);
                            int optInt = jSONObject2.optInt("ordinal", jSONObject2.optInt("序号", 0));
                            String optString5 = jSONObject2.optString("brand");
                            // A blank value, whether missing or only whitespace, falls back to an
                            // alternate key; brand, category, sold and spec all follow this
                            // pattern.
                            if (StringsKt.isBlank(optString5)) {
                                optString5 = jSONObject2.optString("品牌");
                            }
                            Intrinsics.checkNotNullExpressionValue(optString5, "ifBlank(...)");
                            String optString6 = jSONObject2.optString("category");
                            if (StringsKt.isBlank(optString6)) {
                                optString6 = jSONObject2.optString("品类");
                            }
                            Intrinsics.checkNotNullExpressionValue(optString6, "ifBlank(...)");
                            String optString7 = jSONObject2.optString("sold");
                            if (StringsKt.isBlank(optString7)) {
                                optString7 = jSONObject2.optString("销量");
                            }
                            Intrinsics.checkNotNullExpressionValue(optString7, "ifBlank(...)");
                            String optString8 = jSONObject2.optString("spec");
                            if (StringsKt.isBlank(optString8)) {
                                optString8 = jSONObject2.optString("规格");
                            }
                            Intrinsics.checkNotNullExpressionValue(optString8, "ifBlank(...)");
                            // source defaults to cloud when the payload has none.
                            String optString9 = jSONObject2.optString("source", "cloud");
                            Intrinsics.checkNotNullExpressionValue(optString9, "optString(...)");
                            arrayList2.add(new ProductItem(optString, optString2, optString3, optString4, optBoolean, optBoolean2, optInt, optString5, optString6, optString7, optString8, optString9, 48));
                        }
                    }
                    // Items whose findLocalId() is blank are dropped before delivery.
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj : arrayList2) {
                        if (!StringsKt.isBlank(((ProductItem) obj).findLocalId())) {
                            arrayList3.add(obj);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList();
                    JSONArray optJSONArray2 = postJson.optJSONArray("deleted");
                    // A missing deleted array gives length 0, so the loop never touches the null
                    // array.
                    int length2 = optJSONArray2 != null ? optJSONArray2.length() : 0;
                    for (int i2 = 0; i2 < length2; i2++) {
                        String optString10 = optJSONArray2.optString(i2);
                        Intrinsics.checkNotNullExpressionValue(optString10, "optString(...)");
                        // Each id is trimmed and empty results are dropped. Example: " p1 "
                        // becomes p1, while an all-space entry is skipped.
                        String trimmed = StringsKt.trim(optString10).toString();
                        if (trimmed.length() > 0) {
                            arrayList4.add(trimmed);
                        }
                    }
                    handler.post(new CompletionMessage(action3, arrayList3, arrayList4, 7));
                } catch (Exception e) {
                    handler.post(new PostResult(13, action3, e));
                }
                return Unit.INSTANCE;
            default:
                IdList idList = (IdList) scope;
                long j2 = userId;
                String str3 = token;
                kotlin.jvm.functions.Function2 productDeleter = (kotlin.jvm.functions.Function2) callback;
                Handler handler2 = ApiClient.mainHandler;
                try {
                    // Blank ids are filtered out before the request. Example: ids a, a whitespace
                    // string and b send [a, b]; an all-blank list sends an empty ids array.
                    JSONArray jSONArray = new JSONArray();
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj2 : idList) {
                        if (!StringsKt.isBlank((String) obj2)) {
                            arrayList5.add(obj2);
                        }
                    }
                    for (String str4 : (ArrayList<String>) arrayList5) {
                        jSONArray.put(str4);
                    }
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("user_id", j2);
                    jSONObject3.put("token", str3);
                    jSONObject3.put("table", "products");
                    // Deletes always use the personal scope, whatever scope a pull used.
                    jSONObject3.put("scope", "personal");
                    jSONObject3.put("ids", jSONArray);
                    // The response body is ignored; completion is signalled by the PostTask posted
                    // next, and only a thrown Exception reaches the error path.
                    ApiClient.post("/api/sync/delete", jSONObject3);
                    handler2.post(new PostTask(29, productDeleter));
                } catch (Exception e2) {
                    handler2.post(new PostResult(24, productDeleter, e2));
                }
                return Unit.INSTANCE;
        }
    }
}
