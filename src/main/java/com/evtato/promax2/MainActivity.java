/*
 * Activity start-up that sets up shared process-wide state before it shows any UI. onCreate stores
 * the application context in static fields of ApiClient, PipelineApi, ConsoleState and StudioLink,
 * and fills ErrorMapper.deviceId from the Android ID. It runs AppInitializer and WarmPackCache,
 * then copies the console settings from the "eos_console" preferences into ConsoleState's
 * observable fields. Next it starts AlertReporter's tasks while AlertReporter.stopped is set,
 * reconnects StudioLink to a saved URL and installs a c0_2 content view. Last, it attaches
 * EosWebController's WebView in a hidden container and begins loading the console page. The other
 * classes read these statics, so the order of the steps decides what each of them sees.
 */
package com.evtato.promax2;

import B3.k_2;

import G3.b_2;

import J3.g_2;

import M0.f_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.N_2;

import app.autopilot.EosWebController;

import app.common.ErrorMapper;

import app.core.AppInitializer;

import app.studio.AlertReporter;
import app.studio.ApiClient;
import app.studio.ConsoleState;
import app.studio.ConsoleTask;
import app.studio.PipelineApi;
import app.studio.StudioLink;
import app.studio.WarmPackCache;

import androidx.lifecycle.LambdaBlock;
import androidx.lifecycle.LiveTasks;

import app.ui2.ConsoleActions;

import app.util.DensityHelper;

import b.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m3.h_2;

import n3.m_2;
import n3.s_2;

import org.json.JSONArray;
import org.json.JSONObject;

import t1.c0_2;

public final class MainActivity extends l_2 {
    public static final int stability;

    static {
        stability = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each static context is assigned only while it is still null, so a recreated activity
        // leaves the value already stored in place.
        Context previousApiContext = ApiClient.appContext;
        Context applicationContext = getApplicationContext();
        k_2.d(applicationContext, "getApplicationContext(...)");
        if (ApiClient.appContext == null) {
            ApiClient.appContext = applicationContext.getApplicationContext();
        }
        Context applicationContext1 = applicationContext.getApplicationContext();
        k_2.d(applicationContext1, "getApplicationContext(...)");
        Object fallbackId = "";
        // The Android ID is read only when ErrorMapper.deviceId passes g_2.z0. A null result
        // becomes "". A thrown error is turned into ErrorMapper.toFailure's value, and any h_2
        // result is swapped for the empty fallback before the cast to String.
        if (g_2.z0(ErrorMapper.deviceId)) {
            Object androidId;
            try {
                androidId = Settings.Secure.getString(applicationContext1.getContentResolver(), "android_id");
                if (androidId == null) {
                    androidId = "";
                }
            } catch (Throwable error) {
                androidId = ErrorMapper.toFailure(error);
            }
            ErrorMapper.deviceId = (String) (!(androidId instanceof h_2) ? androidId : fallbackId);
        }
        Context applicationContext2 = applicationContext.getApplicationContext();
        k_2.d(applicationContext2, "getApplicationContext(...)");
        // AppInitializer.init gets the application context before the first task is posted to it.
        AppInitializer.init(applicationContext2);
        AppInitializer.post(new LiveTasks(26));
        Context previousPipelineContext = PipelineApi.appContext;
        Context applicationContext3 = getApplicationContext();
        k_2.d(applicationContext3, "getApplicationContext(...)");
        if (PipelineApi.appContext == null) {
            PipelineApi.appContext = applicationContext3.getApplicationContext();
        }
        Context applicationContext4 = applicationContext3.getApplicationContext();
        k_2.d(applicationContext4, "getApplicationContext(...)");
        Object fallbackId2 = "";
        // This repeats the lookup above for the PipelineApi setup, so it reads the ID again only
        // if deviceId still passes g_2.z0 after the first attempt.
        if (g_2.z0(ErrorMapper.deviceId)) {
            Object androidId;
            try {
                androidId = Settings.Secure.getString(applicationContext4.getContentResolver(), "android_id");
                if (androidId == null) {
                    androidId = "";
                }
            } catch (Throwable error) {
                androidId = ErrorMapper.toFailure(error);
            }
            ErrorMapper.deviceId = (String) (!(androidId instanceof h_2) ? androidId : fallbackId2);
        }
        Context applicationContext5 = applicationContext3.getApplicationContext();
        k_2.d(applicationContext5, "getApplicationContext(...)");
        AppInitializer.init(applicationContext5);
        Context apiContext = ApiClient.appContext;
        AppInitializer.post(new LiveTasks(27));
        Object cacheState = WarmPackCache.state;
        Context applicationContext6 = getApplicationContext();
        k_2.d(applicationContext6, "getApplicationContext(...)");
        WarmPackCache.init(applicationContext6);
        Context previousConsoleContext = ConsoleState.appContext;
        Context applicationContext7 = getApplicationContext();
        k_2.d(applicationContext7, "getApplicationContext(...)");
        // "[]" is the fallback when the stored lottery_plans string is null, so parsing then
        // yields an empty list.
        String emptyPlans = "[]";
        // The assignment inside the expression stores the context in ConsoleState before
        // "eos_console" is opened with mode 0, which is Context.MODE_PRIVATE.
        SharedPreferences consolePrefs = (ConsoleState.appContext = applicationContext7.getApplicationContext())
                .getSharedPreferences("eos_console", 0);
        Boolean loggedIn = consolePrefs.getBoolean("last_logged_in", false);
        ConsoleState.loggedIn.setValue(loggedIn);
        String emptyText = "";
        String account = consolePrefs.getString("last_account", "");
        // Each string setting maps a null stored value to "", so these observable fields are not
        // set to null.
        ConsoleState.account.setValue(account == null ? "" : account);
        // A restored login gets a status message, and loginTime is set to the current time rather
        // than a stored one.
        if (ConsoleState.isLoggedIn()) {
            ConsoleState.setStatusMessage("正在恢复中控台登录态…");
            Long loginTime = System.currentTimeMillis();
            ConsoleState.loginTime.setValue(loginTime);
        }
        ConsoleState.couponCount.h(consolePrefs.getInt("coupon_count", 10));
        // Some integer settings pass through D.k_2.o with a lower and upper bound, such as
        // coupon_minutes with 1 and 60. Others, such as seckill_delay_min, are used exactly as
        // stored.
        ConsoleState.couponMinutes.h(D.k_2.o(consolePrefs.getInt("coupon_minutes", 5), 1, 60));
        ConsoleState.seckillBatch.h(consolePrefs.getInt("seckill_batch", 5));
        ConsoleState.seckillDelayMin.h(consolePrefs.getInt("seckill_delay_min", 8000));
        ConsoleState.seckillDelayMax.h(consolePrefs.getInt("seckill_delay_max", 25000));
        ConsoleState.seckillJitter.h(consolePrefs.getInt("seckill_jitter", 2));
        Boolean seckillAutoRefill = consolePrefs.getBoolean("seckill_auto_refill", false);
        ConsoleState.seckillAutoRefill.setValue(seckillAutoRefill);
        ConsoleState.cooldownSec.h(consolePrefs.getInt("cooldown_sec", 60));
        Boolean autoSendOn = consolePrefs.getBoolean("auto_send_on", false);
        ConsoleState.autoSendOn.setValue(autoSendOn);
        String couponKeyword = consolePrefs.getString("coupon_kw", "优惠券 / 发券 / 领券 / 券");
        ConsoleState.couponKeyword.setValue(couponKeyword == null ? "" : couponKeyword);
        String lotteryKeyword = consolePrefs.getString("lottery_kw", "福袋 / 抽奖 / 发福袋");
        ConsoleState.lotteryKeyword.setValue(lotteryKeyword == null ? "" : lotteryKeyword);
        Boolean couponHeatOn = consolePrefs.getBoolean("coupon_heat_on", false);
        ConsoleState.couponHeatOn.setValue(couponHeatOn);
        ConsoleState.couponHeatMin.h(D.k_2.o(consolePrefs.getInt("coupon_heat_min", 10), 1, 100));
        ConsoleState.lotteryTotal.h(D.k_2.o(consolePrefs.getInt("lottery_total", 5), 1, 50));
        Boolean lotteryHeatOn = consolePrefs.getBoolean("lottery_heat_on", false);
        ConsoleState.lotteryHeatOn.setValue(lotteryHeatOn);
        Boolean autoTaskStage = consolePrefs.getBoolean("auto_task_stage", true);
        ConsoleState.autoTaskStage.setValue(autoTaskStage);
        Boolean finishBigOn = consolePrefs.getBoolean("finish_big_on", false);
        ConsoleState.finishBigOn.setValue(finishBigOn);
        ConsoleState.finishPriceCent.h(consolePrefs.getInt("finish_price_cent", 0));
        ConsoleState.finishCountdownMin.h(D.k_2.o(consolePrefs.getInt("finish_countdown_min", 10), 1, 30));
        Boolean coldLotteryOn = consolePrefs.getBoolean("cold_lottery_on", false);
        ConsoleState.coldLotteryOn.setValue(coldLotteryOn);
        ConsoleState.coldLotteryFirst.h(D.k_2.o(consolePrefs.getInt("cold_lottery_first", 8), 1, 120));
        ConsoleState.coldLotteryGap.h(D.k_2.o(consolePrefs.getInt("cold_lottery_gap", 20), 1, 240));
        ConsoleState.coldLotteryMax.h(D.k_2.o(consolePrefs.getInt("cold_lottery_max", 2), 0, 50));
        String cardKeyword = consolePrefs.getString("card_kw", "链接 / 怎么买 / 下单 / 购买 / 多少钱 / 价格 / 讲解");
        ConsoleState.cardKeyword.setValue(cardKeyword == null ? "" : cardKeyword);
        Boolean cardAutoOn = consolePrefs.getBoolean("card_auto_on", false);
        ConsoleState.cardAutoOn.setValue(cardAutoOn);
        Boolean cardLoopOn = consolePrefs.getBoolean("card_loop_on", false);
        ConsoleState.cardLoopOn.setValue(cardLoopOn);
        ConsoleState.cardLoopSec.h(D.k_2.o(consolePrefs.getInt("card_loop_sec", 60), 30, 1800));
        String selectedCardId = consolePrefs.getString("selected_card_id", "");
        ConsoleState.selectedCardId.setValue(selectedCardId == null ? "" : selectedCardId);
        ConsoleState.activePlan.h(consolePrefs.getInt("active_plan", 0));
        ConsoleState.issueMode.h(consolePrefs.getInt("issue_mode", 0));
        ConsoleState.manualStage.h(consolePrefs.getInt("manual_stage", 0));
        String liveRoomId = consolePrefs.getString("live_room_id", "");
        ConsoleState.liveRoomId.setValue(liveRoomId == null ? "" : liveRoomId);
        String couponId = consolePrefs.getString("coupon_id", "");
        ConsoleState.couponId.setValue(couponId == null ? "" : couponId);
        String groupId = consolePrefs.getString("groupon_id", "");
        ConsoleState.groupId.setValue(groupId != null ? groupId : emptyText);
        Boolean autoReplyOn = consolePrefs.getBoolean("auto_reply_on", true);
        ConsoleState.autoReplyOn.setValue(autoReplyOn);
        // When "welcome_on" was never saved, the flag falls back to ConsoleState.isAutoReply(),
        // which is called only after autoReplyOn has been set from "auto_reply_on" (default true).
        Boolean welcomeOn = consolePrefs.contains("welcome_on") ? consolePrefs.getBoolean("welcome_on", false)
                : ConsoleState.isAutoReply();
        ConsoleState.welcomeOn.setValue(welcomeOn);
        Boolean autoTune = consolePrefs.getBoolean("auto_tune", true);
        ConsoleState.autoTune.setValue(autoTune);
        Boolean autoOpenConsole = consolePrefs.getBoolean("auto_open_console", true);
        ConsoleState.autoOpenConsole.setValue(autoOpenConsole);
        boolean watchComments = consolePrefs.getBoolean("watch_comments", true);
        ConsoleState.watchComments.setValue(watchComments);
        boolean replyViaConsole = consolePrefs.getBoolean("reply_via_console", true);
        ConsoleState.replyViaConsole.setValue(replyViaConsole);
        Object plansResult;
        try {
            String storedPlans;
            // Each element of the JSON array goes through DensityHelper.parsePlan, in index order
            // 0 to length-1. Any exception, whether from bad JSON or from one bad element, ends
            // parsing and leaves the ErrorMapper.toFailure value.
            JSONArray planArray = new JSONArray((storedPlans = consolePrefs.getString("lottery_plans", "[]")) != null
                    ? storedPlans : emptyPlans);
            b_2 planIndices = D.k_2.h0(0, planArray.length());
            ArrayList parsedPlans = new ArrayList<>(m_2.j0(planIndices));
            plansResult = parsedPlans;
            Iterator iterator = planIndices.iterator();
            while (((G3.c_2) iterator).M) {
                JSONObject jsonObject = planArray.getJSONObject(((G3.c_2) iterator).a());
                k_2.d(jsonObject, "getJSONObject(...)");
                parsedPlans.add(DensityHelper.parsePlan(jsonObject));
            }
        } catch (Throwable error) {
            plansResult = ErrorMapper.toFailure(error);
        }
        s_2 emptyList = s_2.K;
        // A failed parse gives s_2.K instead of a partial list, so a single malformed plan drops
        // every plan.
        List plans = (List) (plansResult instanceof h_2 ? emptyList : plansResult);
        ConsoleState.plans.setValue(plans);
        AlertReporter reporter = AlertReporter.INSTANCE;
        Context applicationContext10 = getApplicationContext();
        k_2.d(applicationContext10, "getApplicationContext(...)");
        Object lock = AlertReporter.lock;
        // The labeled block lets the code skip reporter start-up when AlertReporter.stopped is
        // false. The check and the reset of the flag happen together under the lock, so only one
        // caller gets past it until the flag is set again.
        startReporter: {
            synchronized (lock) {
                if (!AlertReporter.stopped) {
                    break startReporter;
                }
                AlertReporter.stopped = false;
            }
            Context appContext = applicationContext10.getApplicationContext();
            AlertReporter.storedContext = appContext;
            // The session and token come from the stored application context and are passed to the
            // ConsoleTask registered under "console-client".
            String session = AlertReporter.loadSession(appContext);
            k_2.b(appContext);
            String token = AlertReporter.loadToken(appContext);
            D.k_2.a0("console-client", new ConsoleTask(0, session, token), 21);
            D.k_2.a0("console-telemetry", new LiveTasks(28), 21);
        }
        Context previousStudioContext = StudioLink.appContext;
        Context applicationContext11 = getApplicationContext();
        k_2.d(applicationContext11, "getApplicationContext(...)");
        if (StudioLink.appContext == null) {
            StudioLink.appContext = applicationContext11.getApplicationContext();
        }
        Context studioContext = StudioLink.appContext;
        String studioUrl = "";
        ViewGroup previousParent = null;
        String trimmedUrl;
        SharedPreferences studioPrefs;
        String savedUrl;
        // A saved studio URL is read from the "pm2_studio" preferences only if StudioLink has a
        // context. Any null along the way leaves studioUrl as "".
        if (studioContext != null && (studioPrefs = studioContext.getSharedPreferences("pm2_studio", 0)) != null
                && (savedUrl = studioPrefs.getString("studio_url", "")) != null) {
            trimmedUrl = g_2.P0(savedUrl).toString();
        } else {
            trimmedUrl = null;
        }
        if (trimmedUrl != null) {
            studioUrl = trimmedUrl;
        }
        // StudioLink.connect runs only when a non-empty URL was saved and StudioLink.studioUrl's
        // current value passes g_2.z0, so a link already set in this process is not replaced.
        if (studioUrl.length() > 0 && g_2.z0((CharSequence) StudioLink.studioUrl.getValue())) {
            StudioLink.connect(studioUrl, new ConsoleActions(22));
        }
        LambdaBlock block = new LambdaBlock(18, this);
        f_2 content = new f_2(-1003513905, block, true);
        ViewGroup.LayoutParams layoutParams = c.e_2.a;
        // If the first child of the content view is already a c0_2, it is reused with the new
        // content instead of adding a second root view.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        c0_2 existingView;
        if (firstChild instanceof c0_2) {
            existingView = (c0_2) firstChild;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            c0_2 composeView = new c0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // The activity is registered on the decor view through N_2.g and two setTag calls,
            // each only when its lookup returns null, so existing owners are kept.
            if (N_2.d(decorView) == null) {
                N_2.g(decorView, this);
            }
            if (N_2.e(decorView) == null) {
                decorView.setTag(2131165407, this);
            }
            if (u2.a.d(decorView) == null) {
                decorView.setTag(2131165406, this);
            }
            setContentView(composeView, c.e_2.a);
        }
        WebView webView = EosWebController.webView;
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        if (contentView != null) {
            // Off-screen container that keeps the console WebView attached while it loads in the background
            FrameLayout overlay = EosWebController.overlayView;
            // A new container is made when there is none, or when the old one is not in this
            // activity's content view.
            if (overlay == null || overlay.getParent() != contentView) {
                // Index 0 puts the container under the content root added above, and match-parent
                // sizing gives the WebView a full-size layout.
                overlay = new FrameLayout(this);
                contentView.addView(overlay, 0, new ViewGroup.LayoutParams(-1, -1));
                // A shift of -20000 px keeps it off screen. It takes no clicks or focus, and the
                // value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO.
                overlay.setTranslationX(-20000.0f);
                overlay.setClickable(false);
                overlay.setFocusable(false);
                overlay.setImportantForAccessibility(2);
                EosWebController.overlayView = overlay;
            }
            // The placeholder is set only the first time, so later activities keep the container
            // recorded first.
            if (EosWebController.placeholderView == null) {
                EosWebController.placeholderView = overlay;
            }
            // A view can have only one parent, so the WebView is removed from any earlier parent
            // before it is added. The container is cleared first so it holds just this one child.
            View webView2 = EosWebController.createWebView(this);
            if (webView2.getParent() != overlay) {
                ViewParent webViewParent = webView2.getParent();
                if (webViewParent instanceof ViewGroup) {
                    previousParent = (ViewGroup) webViewParent;
                }
                if (previousParent != null) {
                    previousParent.removeView(webView2);
                }
                overlay.removeAllViews();
                overlay.addView(webView2, -1, -1);
            }
            EosWebController.createWebView(this);
            // timerStarted is set before the null check. If webView is null at that point, later
            // activities skip both the page load and the poll timer.
            if (!EosWebController.timerStarted) {
                EosWebController.timerStarted = true;
                WebView webView3 = EosWebController.webView;
                if (webView3 != null) {
                    webView3.loadUrl("https://eos.douyin.com/livesite/live/home");
                    EosWebController.startPollTimer();
                }
            }
            EosWebController.appendLog("中控台已预热（开机即在后台加载，不用先进发放页）");
            EosWebController.redirectIfOffPage();
        }
    }
}
