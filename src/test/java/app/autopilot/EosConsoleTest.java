package app.autopilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import app.studio.ConsoleState;
import app.studio.LotteryPlan;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The EOS console page calls (jobs 16 to 18 and 23): a call is injected into the console WebView and
 * answered through the EosBridge; the probe's report logs the console in; the auto-pilot's cold-room
 * rule sends a lucky bag.
 */
@RunWith(RobolectricTestRunner.class)
public class EosConsoleTest {
    private WebView web;

    @Before
    public void openConsole() {
        EosWebController.webView = null;
        web = EosWebController.createWebView(RuntimeEnvironment.getApplication());
        web.loadUrl("https://eos.douyin.com/livesite/live/home");
    }

    /** The request id of the last page call injected. */
    private String lastRequestId() {
        Matcher m = Pattern.compile("var id=\"(e\\d+)\"").matcher(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void aSendIsAnsweredThroughTheBridgeAndASilentPageTimesOut() {
        boolean[] result = new boolean[2];
        String[] message = new String[2];
        EosApi.sendCoupon(5, (kotlin.jvm.functions.Function2<Object, Object, Object>) (ok, msg) -> {
            result[0] = (Boolean) ok;
            message[0] = (String) msg;
            return kotlin.Unit.INSTANCE;
        }, "c-1");
        ShadowLooper.idleMainLooper();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script.contains("\"sendCoupon\"") && script.contains("\"couponId\":\"c-1\""));
        new AiConfig().api(lastRequestId(), "{\"ok\":true}");
        ShadowLooper.idleMainLooper();
        assertTrue(result[0]);
        assertEquals("发券成功", message[0]);
        assertEquals(1, ConsoleState.retryRounds.get());

        EosApi.switchCard("card-9", (kotlin.jvm.functions.Function2<Object, Object, Object>) (ok, msg) -> {
            result[1] = (Boolean) ok;
            message[1] = (String) msg;
            return kotlin.Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper(21, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(result[1]);
        assertTrue(message[1], message[1].contains("20 秒没回包"));
    }

    @Test
    public void theProbeReportLogsTheConsoleInAndTakesTheLiveState() throws Exception {
        ConsoleState.loggedIn.setValue(false);
        new AiConfig().report(new JSONObject().put("url", "https://eos.douyin.com/livesite/live/home")
                .put("account", "小店").put("onLive", true).put("cmt", 3).toString());
        ShadowLooper.idleMainLooper();
        assertTrue(ConsoleState.isLoggedIn());
        assertEquals("小店", ConsoleState.getAccount());
        assertTrue(ConsoleState.isAutoSwitch());
    }

    @Test
    public void aColdRoomGetsItsLuckyBagOnceTheFirstMinutesHavePassed() {
        ConsoleState.appContext = RuntimeEnvironment.getApplication();
        ConsoleState.loggedIn.setValue(true);
        ConsoleState.autoSwitch.setValue(true);
        ConsoleState.plans.setValue(Collections.singletonList(new LotteryPlan("p1", "冷场包", "tpl", 0)));
        ConsoleState.coldLotteryOn.setValue(true);
        ConsoleState.coldLotteryFirst.set(1);
        DanmuProcessor.recentDanmu.setValue(Collections.emptyList());
        AutoPilot.busy = false;
        AutoPilot.liveStartTime = System.currentTimeMillis() - 120_000L;

        AutoPilot.tick();
        ShadowLooper.idleMainLooper();
        assertTrue(AutoPilot.busy);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"sendLottery\""));
        new AiConfig().api(lastRequestId(), "{\"ok\":true}");
        ShadowLooper.idleMainLooper();

        assertFalse(AutoPilot.busy);
        assertEquals(1, AutoPilot.sendCount.g());
        assertEquals(1, AutoPilot.blessingCount.g());
    }
}
