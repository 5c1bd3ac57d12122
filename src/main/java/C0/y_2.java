/*
 * Groups many unrelated no-argument actions behind the single A3.a method a(), picking one by the
 * kind passed to the constructor. Some kinds return fixed defaults or fresh objects, and two throw
 * on purpose. The rest act on shared static state: reloading or rebuilding the web view, resetting
 * rule counters, clearing stored version info, running a telemetry loop, or walking the product
 * list. Any exception, checked or not, leaves a() as the same object through sneakyThrow.
 */
package C0;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;
import android.widget.FrameLayout;

import app.autopilot.CommentInfo;
import app.autopilot.DanmuProcessor;
import app.autopilot.EosState;
import app.autopilot.EosWebController;

import app.studio.AlertReporter;
import app.studio.ApiClient;
import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.IntentRules;
import app.studio.KeywordRule;
import app.studio.LiveAudioPlayer;
import app.studio.MainlineController;
import app.studio.PipelineApi;
import app.studio.ProductItem;
import app.studio.PublishMonitor;
import app.studio.UpdateChecker;
import app.studio.VersionInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui2.BroadcastController;
import app.ui2.DebugComponents;

public final class y_2 implements A3.a {
    /**
     * Values 0 to 28 have their own branch; any other value runs the product walk in the default
     * branch.
     */
    public final int kind;

    public y_2(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        // Kind 0 is the factory z_2 hands to its superclass in compute mode;
                        // calling it reports through p_2.b and then throws B2.c_2.
                        p_2.b("Unexpected call to default provider");
                        throw new B2.c_2();
                    }
                case 1:
                    throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
                case 2:
                    {
                        g1_2 local = N0.b_2.a;
                        return N0.a.K;
                    }
                case 3:
                    return new P0.e_2(new LinkedHashMap<>());
                case 4:
                    {
                        g1_2 local = P0.i_2.a;
                        return null;
                    }
                case 5:
                    {
                        g1_2 local = R0.e_2.a;
                        return null;
                    }
                case 6:
                    {
                        g1_2 local = R0.g_2.a;
                        return null;
                    }
                case 7:
                    {
                        z_2 local = Y.l0_2.a;
                        return Y.X_2.a;
                    }
                case 8:
                    return new Y.A0_2();
                case 9:
                    return new Y.L0_2(0);
                case 10:
                    {
                        float value = app.ui.I_2.a_2;
                        return Boolean.TRUE;
                    }
                case 11:
                    return UUID.randomUUID().toString();
                case 12:
                    return m3.m_2.a;
                case 13:
                    {
                        z_2 local = c.g_2.a;
                        return null;
                    }
                case 14:
                    {
                        z_2 local = c.h_2.a;
                        return null;
                    }
                case 15:
                    return E3.d_2.K.g(2147418112) + 65536;
                case 16:
                    return new g0.w_2(0, 0);
                case 17:
                    return new h0.y_2(0, 0);
                case 18:
                    {
                        int counter = DebugComponents.counter;
                        return m3.m_2.a;
                    }
                case 19:
                    {
                        final WebView wv2 = EosWebController.webView;
                        WebView webView = EosWebController.webView;
                        // Nothing happens when no web view has been created yet.
                        if (webView != null) {
                            webView.reload();
                        }
                        return m3.m_2.a;
                    }
                case 20:
                    {
                        // Zeroes the shared counter and each rule's own counter, then empties the
                        // monitor; the rule list itself is kept.
                        IntentRules.counter.h(0);
                        Iterator ruleIterator = IntentRules.rules.iterator();
                        while (ruleIterator.hasNext()) {
                            ((KeywordRule) ruleIterator.next()).counter.h(0);
                        }
                        IntentRules.monitor.clear();
                        return m3.m_2.a;
                    }
                case 21:
                    {
                        final WebView wv3 = EosWebController.webView;
                        EosWebController.logText.setValue("");
                        return m3.m_2.a;
                    }
                case 22:
                    {
                        final WebView wv4 = EosWebController.webView;
                        // Kind 22 ends the web session and opens the login page in a fresh view,
                        // resetting the page state and alert fields first.
                        ConsoleState.logout("正在重新登录", true);
                        EosState state = new EosState();
                        EosWebController.pageState.setValue(state);
                        EosWebController.lastAlertKey = "";
                        EosWebController.alertText.setValue("");
                        // The poll task is removed from its handler before both fields are nulled;
                        // nulling them first would lose the reference and leave the task
                        // scheduled.
                        Runnable runnable = EosWebController.pollTask;
                        if (runnable != null) {
                            Handler handler = EosWebController.mainHandler;
                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                        }
                        EosWebController.mainHandler = null;
                        EosWebController.pollTask = null;
                        // The old view is taken out of the shared field before teardown, so
                        // readers of EosWebController.webView see null, not a view that is about
                        // to be destroyed.
                        WebView oldView = EosWebController.webView;
                        EosWebController.webView = null;
                        // Each clearing step has its own try, so a failing call, whose error goes
                        // to z.c_2.n, does not skip the remaining steps.
                        try {
                            CookieManager.getInstance().removeAllCookies(null);
                        } catch (Throwable error) {
                            z.c_2.n(error);
                        }
                        try {
                            CookieManager.getInstance().removeAllCookie();
                        } catch (Throwable error) {
                            z.c_2.n(error);
                        }
                        try {
                            CookieManager.getInstance().flush();
                        } catch (Throwable error) {
                            z.c_2.n(error);
                        }
                        try {
                            WebStorage.getInstance().deleteAllData();
                        } catch (Throwable error) {
                            z.c_2.n(error);
                        }
                        final Context context = EosWebController.appContext;
                        // Form data and HTTP auth credentials can only be cleared with a context;
                        // without one, these two steps are skipped.
                        if (context != null) {
                            try {
                                WebViewDatabase.getInstance(context).clearFormData();
                            } catch (Throwable error) {
                                z.c_2.n(error);
                            }
                            try {
                                WebViewDatabase.getInstance(context).clearHttpAuthUsernamePassword();
                            } catch (Throwable error) {
                                z.c_2.n(error);
                            }
                        }
                        if (oldView != null) {
                            // The old view is detached from any ViewGroup parent before it is
                            // destroyed.
                            final ViewParent parent = oldView.getParent();
                            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                            if (group != null) {
                                group.removeView(oldView);
                            }
                            try {
                                oldView.clearHistory();
                            } catch (Throwable error) {
                                z.c_2.n(error);
                            }
                            try {
                                oldView.clearCache(true);
                            } catch (Throwable error) {
                                z.c_2.n(error);
                            }
                            try {
                                oldView.destroy();
                            } catch (Throwable error) {
                                z.c_2.n(error);
                            }
                        }
                        final FrameLayout root = EosWebController.overlayView;
                        // The host context comes from the overlay when there is one, otherwise
                        // from the stored application context. With neither, only a failure line
                        // is logged and no view is made.
                        Context activity = root != null ? root.getContext() : null;
                        if (activity == null) {
                            activity = EosWebController.appContext;
                        }
                        if (activity == null) {
                            EosWebController.appendLog("重新登录失败：没有可用宿主");
                        } else {
                            // The new view replaces all overlay children and fills the overlay,
                            // since -1 is MATCH_PARENT for width and height. Without an overlay
                            // the view is created and loads the page but is never attached.
                            WebView created = EosWebController.createWebView(activity);
                            FrameLayout frameLayout = root;
                            if (frameLayout != null) {
                                frameLayout.removeAllViews();
                            }
                            if (root != null) {
                                root.addView(created, -1, -1);
                            }
                            created.loadUrl("https://eos.douyin.com/livesite/live/home");
                            // Polling restarts only once the new view exists, replacing the task
                            // removed above.
                            EosWebController.startPollTimer();
                            EosWebController.appendLog("已清除中控台登录态，重新打开登录页");
                        }
                        return m3.m_2.a;
                    }
                case 23:
                    {
                        float iconSize = BroadcastController.iconSize;
                        return m3.m_2.a;
                    }
                case 24:
                    {
                        // Kinds 24 and 25 do the same thing: clear the stored version info unless
                        // it is marked force. A null value is left as it is.
                        u0_2 holder = UpdateChecker.versionInfo;
                        VersionInfo current = (VersionInfo) holder.getValue();
                        if (current != null && !current.force) {
                            holder.setValue(null);
                        }
                        return m3.m_2.a;
                    }
                case 25:
                    {
                        u0_2 holder = UpdateChecker.versionInfo;
                        VersionInfo current = (VersionInfo) holder.getValue();
                        if (current != null && !current.force) {
                            holder.setValue(null);
                        }
                        return m3.m_2.a;
                    }
                case 26:
                    return ApiClient.getDeviceFingerprint();
                case 27:
                    {
                        Context appContext = PipelineApi.appContext;
                        return PipelineApi.deviceFingerprint();
                    }
                case 28:
                    {
                        // Kind 28 blocks the calling thread in a loop that sleeps about a second
                        // per pass. It runs until AlertReporter.stopped is true or the sleep is
                        // interrupted.
                        AlertReporter alertReporter = AlertReporter.instance;
                        // Starting at 0 makes the first enabled pass post at once. The value
                        // advances only on success, so a failed post is retried on the next pass.
                        // After a success at t, the passes near t+1000 and t+2000 skip, and the
                        // pass at or after t+3000 posts.
                        long lastPostMs = 0L;
                        while (!AlertReporter.stopped) {
                            long now = System.currentTimeMillis();
                            // Reports at most once every 3 seconds while enabled.
                            if ((Boolean) AlertReporter.enabled.getValue() && now - lastPostMs >= 3000L) {
                                Context appContext = AlertReporter.storedContext;
                                // No telemetry is built until a context has been stored, but the
                                // loop keeps sleeping and checking.
                                if (appContext != null) {
                                    JSONObject message = new JSONObject().put("type", "telemetry")
                                            .put("deviceId", AlertReporter.deviceId(appContext))
                                            .put("channelId", AlertReporter.channelId(appContext))
                                            .put("channelName", AlertReporter.channelName(appContext))
                                            .put("shop", AlertReporter.shopName()).put("brand", "")
                                            .put("account", AlertReporter.accountName());
                                    Iterable visible = n3.l_2.C0(AppStateStore.collectRankedItems(), 200);
                                    JSONObject heat = new JSONObject();
                                    JSONObject stats = new JSONObject();
                                    r0_2 counter = DanmuProcessor.messageCount;
                                    // The same message counter fills both danmaku and comments,
                                    // while violations, likes, fans, rank and peak are always sent
                                    // as 0.
                                    JSONObject withDanmaku = stats.put("danmaku", counter.g()).put("violations", 0);
                                    int online = ((Number) DanmuProcessor.onlineCount.getValue()).intValue();
                                    // A negative online count is reported as 0.
                                    if (online < 0) {
                                        online = 0;
                                    }
                                    JSONObject withCounters = withDanmaku.put("online", online).put("likes", 0)
                                            .put("comments", counter.g()).put("answered", PublishMonitor.answerGate.g())
                                            .put("spoken", PublishMonitor.spokenGate.g())
                                            .put("answerRate", PublishMonitor.timeoutGate.g())
                                            .put("voiceRate", PublishMonitor.finalGate.g())
                                            .put("backlog", PublishMonitor.retryGate.g())
                                            .put("dropReasons", (String) PublishMonitor.lastReplyText.getValue());
                                    JSONArray recent = new JSONArray();
                                    for (CommentInfo danmu : (List<CommentInfo>) n3.l_2.D0(30,
                                            (List) DanmuProcessor.recentDanmu.getValue())) {
                                        recent.put(new JSONObject().put("id", danmu.id).put("nick", danmu.nick)
                                                .put("text", danmu.text).put("time", danmu.timeMs).put("uid", danmu.uid)
                                                .put("msgType", danmu.msgType));
                                    }
                                    JSONObject withRecent = withCounters.put("recentComments", recent).put("fans", 0)
                                            .put("rank", 0).put("peak", 0);
                                    Object battery;
                                    try {
                                        // Registering a null receiver for the battery action just
                                        // returns the last sticky broadcast, so no receiver stays
                                        // registered.
                                        Intent intent = appContext.registerReceiver(null,
                                                new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                                        int level;
                                        if (intent != null) {
                                            level = intent.getIntExtra("level", -1);
                                        } else {
                                            level = -1;
                                        }
                                        int batteryScale;
                                        if (intent != null) {
                                            batteryScale = intent.getIntExtra("scale", -1);
                                        } else {
                                            batteryScale = -1;
                                        }
                                        // Level times 100 over scale, truncated: level 45 with
                                        // scale 50 gives 90. A missing intent or extra leaves -1
                                        // and yields 0.
                                        battery = level >= 0 && batteryScale > 0 ? (int) (level * 100.0F / batteryScale) : 0;
                                    } catch (Throwable error) {
                                        // A thrown error becomes a value through z.c_2.n; when
                                        // that value is an m3.h_2, the check below substitutes 0.
                                        battery = z.c_2.n(error);
                                    }
                                    Integer fallback = 0;
                                    if (battery instanceof m3.h_2) {
                                        battery = fallback;
                                    }
                                    JSONObject withState = withRecent.put("battery", ((Number) battery).intValue())
                                            .put("scene", ConsoleState.isAutoSwitch() ? 1 : 0)
                                            .put("sceneMode", ConsoleState.isAutoSwitch() ? "AI直播" : "未开播")
                                            .put("playing",
                                            ((Boolean) LiveAudioPlayer.isPlaying.getValue()).booleanValue()
                                            || ((Boolean) LiveAudioPlayer.isPreparing.getValue()).booleanValue());
                                    // A null draft body is sent as an empty string.
                                    String currentName = (String) AppStateStore.draftBody.getValue();
                                    if (currentName == null) {
                                        currentName = "";
                                    }
                                    JSONObject withNames = withState.put("currentName", currentName)
                                            .put("appName", "直播AI ProMax").put("heat", heat);
                                    JSONArray products = new JSONArray();
                                    Iterator productIterator = visible.iterator();
                                    while (productIterator.hasNext()) {
                                        ProductItem product = (ProductItem) productIterator.next();
                                        products.put(new JSONObject().put("id", product.localId).put("linkNo", product.linkNo)
                                                .put("name", product.productName).put("price", product.price)
                                                .put("listPrice", product.listPrice).put("shop", AlertReporter.shopName())
                                                .put("source", product.source).put("confirmed", product.confirmed)
                                                .put("owner", AlertReporter.accountName()));
                                    }
                                    JSONObject data = withNames.put("products", products);
                                    String json = message.put("data", data).toString();
                                    // Only a successful post moves lastPostMs; on failure a status
                                    // message is set and the next pass tries again.
                                    if (alertReporter.post(json)) {
                                        lastPostMs = now;
                                    } else {
                                        AlertReporter.statusMessage.setValue("上报失败，重连中…");
                                    }
                                }
                            }
                            // Starts false so that an InterruptedException, which is swallowed,
                            // ends the loop. Otherwise the loop ends when stopped was set during
                            // the sleep.
                            boolean keepRunning = false;
                            try {
                                Thread.sleep(1000L);
                                keepRunning = !AlertReporter.stopped;
                            } catch (InterruptedException e) {
                            }
                            if (!keepRunning) {
                                break;
                            }
                        }
                        return m3.m_2.a;
                    }
                default:
                    {
                        // Default kind: probes each product in list order and skips the one at
                        // productIndex. It stops as soon as the controller is inactive or a stop
                        // is requested.
                        Iterator productIterator = ((Iterable) MainlineController.products).iterator();
                        int index = 0;
                        while (productIterator.hasNext()) {
                            Object item = productIterator.next();
                            int nextIndex = index + 1;
                            // Catches an index that has overflowed past Integer.MAX_VALUE;
                            // D.k_2.c0 is called, then throw null raises NullPointerException.
                            if (index < 0) {
                                D.k_2.c0();
                                throw null;
                            }
                            ProductItem product = (ProductItem) item;
                            if (!MainlineController.active || (Boolean) MainlineController.stopRequested.getValue()) {
                                break;
                            }
                            // A 200 ms pause precedes every probe except the one at index 0. With
                            // three products and productIndex 1, product 0 is probed at once,
                            // product 1 is skipped, and product 2 follows after 200 ms.
                            if (index != MainlineController.productIndex) {
                                if (index > 0) {
                                    Thread.sleep(200L);
                                }
                                final MainlineController mainlineController = MainlineController.INSTANCE;
                                MainlineController.probeProduct(product, false);
                            }
                            index = nextIndex;
                        }
                        return m3.m_2.a;
                    }
            }
        } catch (Throwable thrown) {
            // The same Throwable is passed on, so callers see an InterruptedException from a
            // sleep, or B2.c_2 from kind 0, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
