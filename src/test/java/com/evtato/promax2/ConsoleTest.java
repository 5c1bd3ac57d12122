package com.evtato.promax2;

import static com.evtato.promax2.MainActivityTest.click;
import static com.evtato.promax2.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import app.autopilot.AiConfig;
import app.autopilot.AutoPilot;
import app.autopilot.EosWebController;
import app.autopilot.ReplyEngine;
import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.LotteryPlan;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * The EOS console from the app's start: the console page is loaded at launch
 * and its probe logs the console in; the smart-send screen (管理 → 中控发放) reads what the console offers
 * and sends coupons, seckill stock and lucky bags; the data tab reads the room's diagnosis; the live
 * screen's quick actions; the hidden diagnostics; and what each 3 s poll drives: the comments read and
 * answered (locally or by DeepSeek), card pops, the cold-room lucky bag. The page itself never runs
 * here: each call the app injects is answered through the EosBridge as the page would answer it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleTest {
    private static final Pattern CALL = Pattern.compile("var id=\"(e\\d+)\",m=\"(\\w+)\",p=(.*);");
    /** What the console page answers, by method. */
    private final Map<String, String> page = new HashMap<>(Map.of(
            "coupons", "{\"ok\":true,\"items\":[{\"id\":\"c-1\",\"title\":\"满10减5\"}]}",
            "lotteries", "{\"ok\":true,\"items\":[{\"templateId\":\"t-1\",\"title\":\"粉丝福袋\",\"winners\":3,\"countdown\":10}]}",
            "shelves", "{\"ok\":true,\"items\":[{\"id\":\"p-1\",\"cardId\":\"card-1\",\"name\":\"纸巾\",\"priceCent\":990,"
                    + "\"grouponId\":\"g-1\"}]}",
            "liveStatus", "{\"ok\":true,\"isLive\":true,\"roomId\":\"7001\"}"));
    /** The calls the app made: method, then its parameters. */
    private final List<String[]> calls = new ArrayList<>();
    private View root;

    @Before
    public void freshConsole() {
        // The console's WebView and its poll timer are process-wide: each test starts its own.
        EosWebController.webView = null;
        EosWebController.timerStarted = false;
        EosWebController.mainHandler = null;
    }

    @After
    public void closeConsole() {
        EosWebController.webView = null;
        AppStateStore.cacheKey.setValue(null);
    }

    private void start() {
        root = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        idle();
    }

    /**
     * Runs the main thread's work one task at a time, answering each page call the app injects through
     * the page's bridge, with the reply set for its method ("ok" for the sends).
     */
    private void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        WebView web = EosWebController.webView;
        String seen = null;
        while (!looper.isIdle()) {
            looper.runOneTask();
            String script = web == null ? null : shadowOf(web).getLastEvaluatedJavascript();
            Matcher call = script == null || script.equals(seen) ? null : CALL.matcher(script);
            seen = script;
            if (call != null && call.find()) {
                calls.add(new String[]{call.group(2), call.group(3)});
                // A method set to null is one the page leaves unanswered.
                String reply = page.getOrDefault(call.group(2), "{\"ok\":true}");
                if (reply != null) bridge().api(call.group(1), reply);
            }
        }
    }

    /** Lets seconds pass: the console's poll and any timeouts that fall due run. */
    private void after(int seconds) {
        ShadowSystemClock.advanceBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    /** Runs the main thread until done holds, for work that answers from another thread. */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private AiConfig bridge() {
        return (AiConfig) shadowOf(EosWebController.webView).getJavascriptInterface("EosBridge");
    }

    private void tap(String text) {
        click(root, text);
        idle();
    }

    /** The parameters of the last call of method. */
    private String sent(String method) {
        String params = null;
        for (String[] call : calls) {
            if (call[0].equals(method)) params = call[1];
        }
        return params;
    }

    private void logIn() {
        bridge().report("{\"url\":\"https://eos.douyin.com/livesite/live/home\",\"account\":\"小店\",\"onLive\":true,"
                + "\"cmt\":3,\"card\":1}");
        idle();
    }

    private String textStarting(String prefix) {
        for (String text : texts(root)) {
            if (text.startsWith(prefix)) return text;
        }
        throw new AssertionError(prefix + " not in " + texts(root));
    }

    @Test
    public void theConsoleLoadsAtLaunchLogsInThroughItsProbeAndNoticesALostLogin() {
        start();
        WebView web = EosWebController.webView;
        assertEquals("https://eos.douyin.com/livesite/live/home", web.getUrl());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("EosBridge.report"));

        logIn();
        assertTrue(ConsoleState.isLoggedIn());
        tap("管理");
        tap("中控发放");
        tap("中控");
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("小店", "直播中 · 直播间 7001")));
        assertEquals("7001", ConsoleState.getLiveRoomId());

        bridge().report("{\"url\":\"https://eos.douyin.com/livesite/live/home\",\"qr\":true,\"loginPage\":true}");
        idle();
        assertFalse(ConsoleState.isLoggedIn());
        assertTrue(String.valueOf(EosWebController.alertText.getValue()).startsWith("中控台掉登录"));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("eos_console", 0)
                .getBoolean("last_logged_in", true));
    }

    @Test
    public void aPickedCouponAndAPickedProductAreSentFromTheSendTab() {
        start();
        logIn();
        tap("管理");
        tap("中控发放");
        tap("满10减5");
        tap(textStarting("发券 · "));
        assertEquals("{\"couponId\":\"c-1\",\"count\":" + ConsoleState.getCouponLimit() + ",\"minutes\":5}", sent("sendCoupon"));
        assertEquals("发券成功", ShadowToast.getTextOfLatestToast());

        tap("纸巾 · ¥9.9");
        tap(textStarting("补一批 · "));
        assertEquals("{\"grouponId\":\"g-1\",\"count\":" + ConsoleState.getSeckillLimit() + "}", sent("refillSeckill"));
        assertEquals("补库存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewLuckyBagPlanIsSavedWithItsTemplateAndSentToTheLiveRoom() {
        start();
        logIn();
        tap("管理");
        tap("中控发放");
        tap("新建方案");
        tap("保存");
        tap("粉丝福袋 · 自带 3 份");
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("eos_console", 0)
                .getString("lottery_plans", "").contains("\"templateId\":\"t-1\""));

        tap(textStarting("发福袋 · "));
        String lottery = sent("sendLottery");
        assertTrue(lottery, lottery.startsWith("{\"roomId\":\"7001\",\"plan\":") && lottery.contains("\"templateId\":\"t-1\""));
        assertTrue(texts(root).toString(), texts(root).contains("弹幕 0/1 · 人气 0/4 · 共 1/5"));
    }

    @Test
    public void aDamagedSavedPlanListStartsTheAppWithNoPlans() {
        RuntimeEnvironment.getApplication().getSharedPreferences("eos_console", 0).edit()
                .putString("lottery_plans", "[{\"id\":\"x\",\"name\":\"半截").commit();
        start();
        logIn();
        tap("管理");
        tap("中控发放");
        assertTrue(texts(root).toString(), texts(root).contains("直播福袋") && !texts(root).contains("半截"));
        assertTrue(ConsoleState.getPlans().isEmpty());
    }

    @Test
    public void aReopenedLuckyBagPlanShowsItsSavedFieldsAndSavingItUnchangedKeepsThem() {
        RuntimeEnvironment.getApplication().getSharedPreferences("eos_console", 0).edit().putString("lottery_plans",
                "[{\"id\":\"p-1\",\"name\":\"整点福袋\",\"productName\":\"纸巾礼包\",\"taskComment\":true,"
                        + "\"taskKeyword\":\"想要\"}]").commit();
        start();
        logIn();
        tap("管理");
        tap("中控发放");
        MainActivityTest.longClick(root, "整点福袋");
        idle();
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("纸巾礼包", "想要")));
        tap("保存");
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("eos_console", 0).getString("lottery_plans", "");
        assertTrue(saved, saved.contains("\"productName\":\"纸巾礼包\"") && saved.contains("\"taskKeyword\":\"想要\""));
    }

    @Test
    public void theRhythmCountsTheSecondsWhileTheSmartSendScreenShowsAndStopsWhenItLeaves() {
        // The rhythm's stage by seconds shown: 冷场 under 20, then 中场.
        RuntimeEnvironment.getApplication().getSharedPreferences("eos_console", 0).edit()
                .putBoolean("auto_tune", false).putInt("issue_mode", 1).commit();
        start();
        tap("管理");
        tap("中控发放");
        tap("自动");
        List<MutableState<?>> written = new ArrayList<>();
        ObserverHandle watch = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (state instanceof MutableState) written.add((MutableState<?>) state);
            return kotlin.Unit.INSTANCE;
        });
        for (int second = 1; second < 20; second++) after(1);
        assertFalse(texts(root).contains("中场"));
        after(1);
        assertTrue(texts(root).toString(), texts(root).contains("中场"));

        MutableState<?> seconds = written.stream().filter(state -> Integer.valueOf(20).equals(state.getValue())).findFirst().get();
        tap("开播");
        after(1);
        after(1);
        watch.dispose();
        assertEquals(20, seconds.getValue());
    }

    @Test
    public void theDataTabReadsTheRoomsDiagnosis() {
        start();
        logIn();
        // The figures as the page script reads them: the amount in cents, the watch time in seconds.
        page.put("diagnosis", "{\"ok\":true,\"metrics\":[{\"title\":\"成交金额\",\"value\":\"123456\",\"valueType\":1},"
                + "{\"title\":\"人均观看时长\",\"value\":\"90\",\"valueType\":2}],\"qualityLevel\":3}");
        tap("管理");
        tap("中控发放");
        tap("数据");
        tap("读一次");
        assertEquals("{\"roomId\":\"7001\"}", sent("diagnosis"));
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("成交金额", "¥1234.56", "1分", "直播质量：第3层 · 优质")));
    }

    @Test
    public void aQuickActionOnTheLiveScreenReadsTheCouponsAndSendsTheFirst() {
        RuntimeEnvironment.getApplication().getSharedPreferences("pm2_broadcast", 0).edit()
                .putBoolean("broadcast_running", true).putLong("broadcast_started_at", System.currentTimeMillis()).commit();
        start();
        logIn();
        ConsoleState.couponId.setValue("");
        tap("优惠券");
        assertEquals("{\"couponId\":\"c-1\",\"count\":10,\"minutes\":5}", sent("sendCoupon"));
        assertTrue(texts(root).toString(), texts(root).contains("执行反馈：发券成功"));
    }

    @Test
    public void fiveTapsOnTheVersionShowTheDiagnosticsWhoseToolsTestTheReplyChannel() {
        start();
        tap("工作台");
        for (int i = 0; i < 5; i++) tap("v2.1.190（192）");
        tap("发送诊断包");
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent pack = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(pack.getStringExtra(Intent.EXTRA_TEXT).startsWith("直播AI ProMax 诊断包"));

        logIn();
        tap("调试工具");
        tap("注入一条测试弹幕");
        assertTrue(sent("reply").startsWith("{\"text\":\"测试 · 回复通道正常\""));
        assertTrue(texts(root).contains("回复通道正常：测试回复已发到公屏"));
    }

    @Test
    public void thePollReadsTheCommentsAndAnswersThemWithALocalLine() {
        start();
        logIn();
        page.put("comments", "{\"ok\":true,\"items\":[{\"id\":\"m-24\",\"nick\":\"小王\",\"text\":\"多少钱\",\"uid\":\"u-24\"}]}");
        after(3);
        String reply = sent("reply");
        assertTrue(reply, reply != null && reply.contains("\"msgId\":\"m-24\""));
        assertTrue(String.valueOf(ReplyEngine.localFallbackState.getValue()).startsWith("本地合规兜底"));
    }

    @Test
    public void anAiAnswerFromDeepSeekIsPostedAsTheReply() throws Exception {
        server.StubServer.start();
        start();
        // As the signed-in account's sync gives it (the root screen clears it for a device signed out).
        AppStateStore.cacheKey.setValue(new app.studio.AiConfig("sk-test", "", "deepseek-chat", true));
        logIn();
        page.put("comments", "{\"ok\":true,\"items\":[{\"id\":\"m-25\",\"nick\":\"小李\",\"text\":\"这个套餐周末能用吗\",\"uid\":\"u-25\"}]}");
        after(3);
        idleUntil(() -> sent("reply") != null);
        assertTrue(sent("reply"), sent("reply").contains("\"msgId\":\"m-25\""));
        assertTrue(String.valueOf(ReplyEngine.localFallbackState.getValue()).startsWith("DeepSeek · "));
    }

    @Test
    public void aCommentNamingAProductPopsItsCardTheLoopPopsItAgainAndASilentPageTimesOut() {
        start();
        logIn();
        ConsoleState.cardAutoOn.setValue(true);
        AutoPilot.lastTimeCheck = 0L;
        after(3);
        int popped = AutoPilot.productCardCount.g();
        page.put("comments", "{\"ok\":true,\"items\":[{\"id\":\"m-22\",\"nick\":\"小张\",\"text\":\"纸巾怎么买\",\"uid\":\"u-22\"}]}");
        after(3);
        assertEquals("{\"cardId\":\"card-1\"}", sent("switchCard"));
        assertEquals(popped + 1, AutoPilot.productCardCount.g());

        // Nobody has typed for a loop interval.
        ConsoleState.cardLoopOn.setValue(true);
        calls.clear();
        AutoPilot.lastCardLoopTime = 0L;
        after(3);
        assertEquals("{\"cardId\":\"card-1\"}", sent("switchCard"));
        assertEquals(popped + 2, AutoPilot.productCardCount.g());

        page.put("switchCard", null);
        AutoPilot.lastCardLoopTime = 0L;
        after(3);
        after(21);
        assertTrue(String.valueOf(AutoPilot.statusText.getValue()).contains("20 秒没回包"));
        ConsoleState.cardLoopOn.setValue(false);
    }

    @Test
    public void aPopularRoomWithNoCouponPickedReadsTheCouponsAndRefillsTheFirst() {
        start();
        logIn();
        ConsoleState.couponId.setValue("");
        ConsoleState.autoSendOn.setValue(true);
        ConsoleState.couponHeatOn.setValue(true);
        ConsoleState.couponHeatMin.set(1);
        AutoPilot.busy = false;
        AutoPilot.lastCouponTime = 0L;
        page.put("comments", "{\"ok\":true,\"items\":[{\"id\":\"m-26\",\"nick\":\"小赵\",\"text\":\"来了\",\"uid\":\"u-26\"}]}");
        after(3);
        assertEquals("c-1", ConsoleState.getCouponId());
        assertTrue(sent("sendCoupon"), sent("sendCoupon").startsWith("{\"couponId\":\"c-1\""));
        ConsoleState.autoSendOn.setValue(false);
        ConsoleState.couponHeatOn.setValue(false);
    }

    @Test
    public void aColdRoomGetsItsLuckyBagAtAPollOnceTheFirstMinutesHavePassed() {
        start();
        logIn();
        ConsoleState.plans.setValue(List.of(new LotteryPlan("p1", "冷场包", "t-1", 0)));
        ConsoleState.coldLotteryOn.setValue(true);
        ConsoleState.coldLotteryFirst.set(1);
        AutoPilot.busy = false;
        AutoPilot.liveStartTime = System.currentTimeMillis() - 120_000L;
        int sent = AutoPilot.sendCount.g();
        after(3);
        assertTrue(sent("sendLottery"), sent("sendLottery").contains("\"name\":\"冷场包\""));
        assertFalse(AutoPilot.busy);
        assertEquals(sent + 1, AutoPilot.sendCount.g());
    }
}
