/*
 * Runs one background job, selected by mode. Mode 0 advances MainlineController's play position
 * and plays the next item. Modes 1 to 7 post a DanmuTask with a per-mode code to the main handler.
 * Mode 8 polls several studio endpoints and merges their answers into a connection flag, a name,
 * frame tags, a matched product, a media state and a status line. It then posts either a
 * LoginCompleteTask or, when the first three requests all failed, DispatchRunnable(7). Any other
 * mode clears StudioSync.dispatching and plays the pending item.
 */
package app.studio;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StudioTask implements A3.a {
    public final int mode;
    public final Context context;
    public final String baseUrl;

    /**
     * mode picks the branch in a(). The two-argument constructor below always selects mode 8, the
     * studio poll.
     */
    public StudioTask(Context context, String baseUrl, int mode) {
        this.mode = mode;
        this.context = context;
        this.baseUrl = baseUrl;
    }

    public StudioTask(Context context, String baseUrl) {
        this.mode = 8;
        this.baseUrl = baseUrl;
        this.context = context;
    }

    @Override
    public final Object a() {
        try {
            Object unit = m3.m_2.a;
            switch (mode) {
                case 0:
                    int i = MainlineController.position;
                    Log.i("Mainline", "completed pos=" + i + " -> " + (i + 1));
                    // The position is advanced before playNext, so playNext sees the new index.
                    // For example, pos 2 is logged as 2 -> 3 and item 3 is played.
                    MainlineController.position++;
                    MainlineController.INSTANCE.playNext(this.context, this.baseUrl);
                    return unit;
                case 1:
                    // Modes map to DanmuTask codes as follows: 1 to 12, 2 to 9, 3 to 10, 4 to 8, 5
                    // to 7, 6 to 4 and 7 to 14.
                    MainlineController.mainHandler.post(new app.ui2.DanmuTask(this.context, this.baseUrl, 12));
                    return unit;
                case 2:
                    MainlineController.mainHandler.post(new app.ui2.DanmuTask(this.context, this.baseUrl, 9));
                    return unit;
                case 3:
                    MainlineController.mainHandler.post(new app.ui2.DanmuTask(this.context, this.baseUrl, 10));
                    return unit;
                case 4:
                    MainlineController.mainHandler.post(new app.ui2.DanmuTask(this.context, this.baseUrl, 8));
                    return unit;
                case 5:
                    MainlineController.mainHandler.post(new app.ui2.DanmuTask(this.context, this.baseUrl, 7));
                    return unit;
                case 6:
                    MainlineController.mainHandler.post(new app.ui2.DanmuTask(this.context, this.baseUrl, 4));
                    return unit;
                case 7:
                    MainlineController.mainHandler.post(new app.ui2.DanmuTask(this.context, this.baseUrl, 14));
                    return unit;
                case 8:
                    C0.u0_2 stateHolder = StudioSession.loadingState;
                    String str = this.baseUrl;
                    // The requests run one after another on this thread, and each result may be
                    // null. The state request falls back to /state when /api/studio/state gives
                    // nothing.
                    JSONObject requestJson = StudioSession.requestJson(str, "/api/studio/ping");
                    JSONObject requestJson2 = StudioSession.requestJson(str, "/api/studio/state");
                    if (requestJson2 == null) {
                        requestJson2 = StudioSession.requestJson(str, "/state");
                    }
                    JSONObject requestJson3 = StudioSession.requestJson(str, "/api/studio/product/check");
                    // The media channel is the live room id passed through J3.g_2.P0. It becomes
                    // "C1" when J3.g_2.z0 holds, and is URL-encoded as UTF-8.
                    String channel = J3.g_2.P0(ConsoleState.getLiveRoomId()).toString();
                    if (J3.g_2.z0(channel)) {
                        channel = "C1";
                    }
                    JSONObject requestJson4 = StudioSession.requestJson(str, "/api/studio/media/state?channel=" + URLEncoder.encode(channel, "UTF-8"));
                    Handler handler = StudioSession.mainHandler;
                    // The media/state answer alone does not count as connected; at least one of
                    // ping, state or product check must have answered.
                    if (requestJson != null || requestJson2 != null || requestJson3 != null) {
                        // The ok flag comes from ping if present, otherwise from state. It
                        // defaults to true when the key is missing or both are absent.
                        boolean optBoolean = requestJson != null ? requestJson.optBoolean("ok", true) : requestJson2 != null ? requestJson2.optBoolean("ok", true) : true;
                        // optString returns an empty string for a missing key, so a ping reply
                        // without a name yields "" and the state reply is not consulted. State is
                        // read only when ping itself is null.
                        String optString = requestJson != null ? requestJson.optString("name") : null;
                        if (optString == null) {
                            optString = requestJson2 != null ? requestJson2.optString("name") : null;
                            if (optString == null) {
                                optString = "";
                            }
                        }
                        List list = n3.s_2.K;
                        if (requestJson2 != null) {
                            // Tags come from the first array found among frame_tags, frameTags and
                            // tags. Each entry goes through J3.g_2.P0 and is kept only if
                            // J3.g_2.z0 does not hold for it.
                            JSONArray optJSONArray = requestJson2.optJSONArray("frame_tags");
                            if (optJSONArray == null && (optJSONArray = requestJson2.optJSONArray("frameTags")) == null) {
                                optJSONArray = requestJson2.optJSONArray("tags");
                            }
                            if (optJSONArray != null) {
                                list = new ArrayList();
                                int length = optJSONArray.length();
                                for (int i2 = 0; i2 < length; i2++) {
                                    String optString2 = optJSONArray.optString(i2);
                                    B3.k_2.d(optString2, "optString(...)");
                                    String obj2 = J3.g_2.P0(optString2).toString();
                                    if (!J3.g_2.z0(obj2)) {
                                        list.add(obj2);
                                    }
                                }
                            } else {
                                // With no tag array, a single tag is read from activeTag, or from
                                // tag when J3.g_2.z0 holds for activeTag.
                                String optString3 = requestJson2.optString("activeTag");
                                if (J3.g_2.z0(optString3)) {
                                    optString3 = requestJson2.optString("tag");
                                }
                                B3.k_2.d(optString3, "ifBlank(...)");
                                String obj3 = J3.g_2.P0(optString3).toString();
                                // Only a non-empty value replaces the default list, with a
                                // one-element list.
                                if (obj3.length() > 0) {
                                    list = app.util.CollectionHelper.singleItemList(obj3);
                                }
                            }
                        }
                        // The product object is looked up under match_product, then matchProduct,
                        // then product.
                        JSONObject jSONObject = requestJson2 != null ? requestJson2.optJSONObject("match_product") : null;
                        if (jSONObject == null) {
                            jSONObject = requestJson2 != null ? requestJson2.optJSONObject("matchProduct") : null;
                            if (jSONObject == null) {
                                jSONObject = requestJson2 != null ? requestJson2.optJSONObject("product") : null;
                            }
                        }
                        app.studio.MatchProduct packageProduct = null;
                        if (jSONObject != null) {
                            String optString4 = jSONObject.optString("name");
                            if (J3.g_2.z0(optString4)) {
                                optString4 = jSONObject.optString("title");
                            }
                            B3.k_2.d(optString4, "ifBlank(...)");
                            String linkNo = jSONObject.optString("linkNo");
                            if (J3.g_2.z0(linkNo)) {
                                linkNo = jSONObject.optString("link_no");
                            }
                            String price = app.common.HashUtil.checkedOptString(linkNo, "ifBlank(...)", jSONObject, "price", "optString(...)");
                            // confirmed is read first; price_confirmed is only its default, and
                            // false is used when neither key exists.
                            app.studio.MatchProduct matchProduct = new app.studio.MatchProduct(optString4, linkNo, price, jSONObject.optBoolean("confirmed", jSONObject.optBoolean("price_confirmed", false)));
                            // The parsed product is dropped when J3.g_2.z0 holds for all three of
                            // name, link number and price.
                            if (!J3.g_2.z0(optString4) || !J3.g_2.z0(linkNo) || !J3.g_2.z0(price)) {
                                packageProduct = matchProduct;
                            }
                        }
                        // Fallback: a product check with verdict "aligned" and a non-empty
                        // liveProduct gives a confirmed product carrying only that name, with
                        // empty link and price.
                        if (packageProduct == null && requestJson3 != null) {
                            String verdict = app.common.HashUtil.optStringChecked("verdict", "optString(...)", requestJson3);
                            String liveProduct = app.common.HashUtil.optStringChecked("liveProduct", "optString(...)", requestJson3);
                            if (B3.k_2.a(verdict, "aligned") && liveProduct.length() > 0) {
                                packageProduct = new app.studio.MatchProduct(liveProduct, "", "", true);
                            }
                        }
                        Context context = this.context;
                        JSONObject requestJson5 = null;
                        // The media library is queried only when a context and a product both
                        // exist. Otherwise requestJson5 stays null.
                        if (context != null && packageProduct != null) {
                            // Prefer the link number as product id, fall back to the product name.
                            String productId = J3.g_2.P0(packageProduct.linkNo).toString();
                            if (J3.g_2.z0(productId)) {
                                productId = J3.g_2.P0(packageProduct.name).toString();
                            }
                            if (!J3.g_2.z0(productId)) {
                                // The device is identified by ANDROID_ID, or by "unknown" when the
                                // setting returns null. Both query values are URL-encoded.
                                String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                                if (deviceId == null) {
                                    deviceId = "unknown";
                                }
                                String query = "device=" + URLEncoder.encode(deviceId, "UTF-8") + "&productId=" + URLEncoder.encode(productId, "UTF-8");
                                requestJson5 = StudioSession.requestJson(str, "/api/studio/media/library?" + query);
                                // ok, count and bSlots feed only the log line below. Each has a
                                // sentinel for missing data: ok is false with no reply, and count
                                // and bSlots are -1 when section a or b.slots is absent.
                                boolean ok = requestJson5 != null ? requestJson5.optBoolean("ok", true) : false;
                                int bSlots = -1;
                                JSONObject sectionA;
                                int count;
                                if (requestJson5 != null && (sectionA = requestJson5.optJSONObject("a")) != null) {
                                    count = sectionA.optInt("count");
                                } else {
                                    count = -1;
                                }
                                if (requestJson5 != null) {
                                    JSONObject sectionB = requestJson5.optJSONObject("b");
                                    if (sectionB != null) {
                                        JSONArray slots = sectionB.optJSONArray("slots");
                                        if (slots != null) {
                                            bSlots = slots.length();
                                        }
                                    }
                                }
                                Log.i("StudioClient", app.text.StringFormatter.startBuilder("loadProductLibrary device=", deviceId, " productId=", productId, " ok=").append(ok).append(" a=").append(count).append(" bSlots=").append(bSlots).toString());
                            }
                        }
                        // The library state is kept unless every part of it is empty or inactive.
                        // For example, no asset name, no asset, count 0, no files, slots, green
                        // files or stickers, and greenActive false all cause a fallback to the
                        // parsed media/state reply. The same fallback applies when parsing the
                        // library gives null.
                        MediaState parseState = StudioSession.parseState(requestJson5);
                        if (parseState != null) {
                            boolean z = J3.g_2.z0(parseState.assetName) && J3.g_2.z0(parseState.asset) && parseState.count <= 0 && parseState.files.isEmpty() && parseState.slots.isEmpty() && parseState.greenFiles.isEmpty() && parseState.stickers.isEmpty() && !parseState.greenActive;
                            if (z) {
                                parseState = null;
                            }
                            if (parseState == null) {
                                parseState = StudioSession.parseState(requestJson4);
                            }
                        } else {
                            parseState = StudioSession.parseState(requestJson4);
                        }
                        String productName = packageProduct != null ? packageProduct.name : null;
                        Log.i("StudioClient", "media library applied=" + (parseState != null) + " product=" + (productName == null ? "" : productName) + " tags=" + list.size());
                        String statusMessage;
                        // A status text is produced only when there is neither a product nor any
                        // tag; otherwise the status is "".
                        if (packageProduct == null && list.isEmpty()) {
                            if (requestJson3 != null) {
                                // A non-empty message from the product check is shown as is. Only
                                // when it is empty does the verdict choose the text.
                                statusMessage = app.common.HashUtil.optStringChecked("message", "optString(...)", requestJson3);
                                if (statusMessage.length() <= 0) {
                                    String liveProduct = app.common.HashUtil.optStringChecked("liveProduct", "optString(...)", requestJson3);
                                    String verdict = app.common.HashUtil.optStringChecked("verdict", "optString(...)", requestJson3);
                                    // The verdict selects the text. no_card says the workbench has
                                    // no product card, and mismatch names the workbench's live
                                    // product missing from this shelf. no_phone_data says the
                                    // phone has not uploaded cards, and any other verdict gives
                                    // the generic waiting text.
                                    int hashCode = verdict.hashCode();
                                    if (hashCode != -1502382823) {
                                        if (hashCode != -1212575282) {
                                            if (hashCode == 2109773518 && verdict.equals("no_card")) {
                                                statusMessage = "工作台还没填产品卡，产品话术会暂停";
                                            } else {
                                                statusMessage = "工作台已连接，正在等待商品卡对齐";
                                            }
                                        } else if (verdict.equals("mismatch")) {
                                            statusMessage = app.common.HashUtil.concat("对不上：工作台在卖「", liveProduct, "」，本机货架没有同一个品");
                                        } else {
                                            statusMessage = "工作台已连接，正在等待商品卡对齐";
                                        }
                                    } else if (verdict.equals("no_phone_data")) {
                                        statusMessage = "手机还没上传商品卡（打开商品页会自动上传）";
                                    } else {
                                        statusMessage = "工作台已连接，正在等待商品卡对齐";
                                    }
                                }
                            } else {
                                // With no product check reply, a fixed text says the device is
                                // connected but has no tag or matched product yet.
                                statusMessage = "已连接，暂未收到画面 tag 或匹配商品";
                            }
                        } else {
                            statusMessage = "";
                        }
                        // Everything is handed to the main handler in one task. The context passed
                        // may be null.
                        handler.post(new LoginCompleteTask(optBoolean, optString, list, packageProduct, parseState, statusMessage, context));
                    } else {
                        handler.post(new DispatchRunnable(7));
                    }
                    return unit;
                default:
                    Context context2 = this.context;
                    String str2 = this.baseUrl;
                    // The dispatching flag is cleared before playPendingItem runs.
                    StudioSync.dispatching = false;
                    boolean z2 = StudioSync.syncActive;
                    StudioSync.playPendingItem(context2, str2);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked exception declared by URLEncoder.encode, is
            // rethrown unchanged and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
