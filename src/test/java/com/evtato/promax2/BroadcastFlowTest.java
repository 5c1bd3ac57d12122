package com.evtato.promax2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import app.studio.AppStateStore;
import app.studio.DensityHelper;
import app.studio.HostAssistSelector;
import app.studio.LiveAudioPlayer;
import app.studio.MainlineController;
import app.studio.MainlineControllerTest;
import app.studio.PipelineApi;
import app.studio.ProductItem;
import app.studio.Session;
import app.studio.StudioLink;
import app.studio.WarmPackCache;

import com.evtato.promax2.overlay.FloatingControlService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.StubServer;

/**
 * From the app's start with a saved session: the voice card and its re-pin while live, going live with the mainline's
 * status card and its billing heartbeat, ending it and its end when billing refuses the session, and clearing the
 * audio cache.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastFlowTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private org.robolectric.android.controller.ActivityController<MainActivity> app;

    @After
    public void stop() {
        // As ending a broadcast does: the engine and the player stop, so no playing state is left for the next test.
        MainlineController.stopMainline(false);
        LiveAudioPlayer.stopAll();
        // The screen leaves its window, so its composition does not recompose in later tests.
        app.destroy();
    }

    /** Starts the app signed in as a new account and waits for its voice list. */
    private View start(String user) throws Exception {
        AppStateStore.resetAll();
        // As in a new process: no context of an earlier test's application, no workbench linked.
        StudioLink.reset();
        WarmPackCache.appContext = null;
        PipelineApi.appContext = null;
        Backend.Account account = StubServer.start().backend.register(user, "pw");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        DensityHelper.saveSession(context, new Session(account.id, user, account.token, ""));
        app = Robolectric.buildActivity(MainActivity.class).setup();
        View root = app.get().findViewById(android.R.id.content);
        assertTrue(MainlineControllerTest.runUntil(() -> MainActivityTest.texts(root).contains("雪野 · 温柔女声"), 20));
        return root;
    }

    @Test
    public void theVoiceCardPreviewsAVoiceAndTakesTheChosenHostVoice() throws Exception {
        View root = start("voice-card");
        MainActivityTest.clickFirst(root, "更换");

        MainActivityTest.clickFirst(root, "试听");
        assertTrue(MainlineControllerTest.runUntil(() -> String.valueOf(LiveAudioPlayer.currentUrl.getValue()).endsWith(".wav"), 30));
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(String.valueOf(LiveAudioPlayer.currentUrl.getValue()))) {
            assertEquals(4, in.read(head));
        }
        assertEquals("RIFF", new String(head, "US-ASCII"));
        MainActivityTest.clickFirst(root, "晓晴");
        MainActivityTest.clickFirst(root, "确认使用这个主播音色");

        assertTrue(MainActivityTest.texts(root).contains("晓晴 · 清亮女声"));
        assertFalse(MainActivityTest.texts(root).contains("选择主播音色"));
        assertEquals("xiaoqing", context.getSharedPreferences("pm2_voice", 0).getString("voice_id", ""));
    }

    @Test
    public void goingLiveSpeaksTheMainlineInBothVoicesShowsItsStatusAndTheEndButtonStopsIt() throws Exception {
        SharedPreferences broadcast = context.getSharedPreferences("pm2_broadcast", 0);
        broadcast.edit().putBoolean("auto_stop_enabled", true).putInt("auto_stop_minutes", 30).commit();
        DensityHelper.saveProductList(context, "manual_products", Collections.singletonList(new ProductItem("p1",
                "有机草莓礼盒", "", "39.9", true, true, 1, "鲜果坊", "水果", "1200", "2斤装", "manual", 0)));
        View root = start("live-flow");

        MainActivityTest.clickFirst(root, "点一下，开始开播");

        assertTrue("the mainline speaks " + MainActivityTest.texts(root) + LiveAudioPlayer.currentUrl.getValue(), MainlineControllerTest.runUntil(
                () -> String.valueOf(LiveAudioPlayer.currentUrl.getValue()).contains("name=seg_01.wav"), 90));
        List<String> live = MainActivityTest.texts(root);
        assertTrue(live.toString(), live.contains("直播中 · 主线状态"));
        assertEquals("yunze", HostAssistSelector.assist.voiceId);
        assertEquals(2, Collections.frequency(live, "雪野 + 副播 云泽"));
        assertTrue(broadcast.getBoolean("broadcast_running", false));
        assertEquals(broadcast.getLong("broadcast_started_at", 0L) + 30 * 60_000L, broadcast.getLong("auto_stop_at", 0L));
        assertTrue(live.stream().anyMatch(text -> text.startsWith("定时下播：")));
        // The billing heartbeat went up: a new account has no balance.
        assertTrue(MainlineControllerTest.runUntil(() -> MainActivityTest.texts(root).contains("算力计费：余额不足，请先充值"), 10));
        // 刷新主线状态 reads the node's status again.
        MainlineController.nodeStatus.setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivityTest.texts(root).contains("未连接"));
        MainActivityTest.clickFirst(root, "刷新主线状态");
        assertTrue(MainlineControllerTest.runUntil(() -> MainActivityTest.texts(root).stream()
                .anyMatch(text -> text.startsWith("已就绪 · 负载 ")), 20));

        MainActivityTest.clickFirst(root, "结束直播");

        assertTrue(MainActivityTest.texts(root).contains("点一下，开始开播"));
        assertFalse(MainlineController.active);
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
        assertFalse(broadcast.getBoolean("broadcast_running", true));
        assertEquals(0L, broadcast.getLong("auto_stop_at", -1L));
    }

    @Test
    public void aHostVoiceChosenOnTheSetupCardWhileLiveTakesOverTheMainlineOnApplyNow() throws Exception {
        DensityHelper.saveProductList(context, "manual_products", Collections.singletonList(new ProductItem("p1",
                "有机草莓礼盒", "", "39.9", true, true, 1, "鲜果坊", "水果", "1200", "2斤装", "manual", 0)));
        View root = start("repin");
        MainActivityTest.clickFirst(root, "点一下，开始开播");
        assertTrue(MainlineControllerTest.runUntil(() -> MainlineController.active, 20));

        // 开播 on the live console opens the setup card, whose voice card re-pins the running mainline.
        MainActivityTest.click(root, "开播");
        shadowOf(Looper.getMainLooper()).idle();
        for (String label : new String[] {"更换", "晓晴", "确认使用这个主播音色", "立即应用"}) {
            MainActivityTest.clickFirst(root, label);
        }

        assertEquals("xiaoqing", HostAssistSelector.host.voiceId);
        assertEquals("晓晴", MainlineController.voiceName.getValue());
        assertEquals("已切到新音色，正在重做当前品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMainlineGoesOnToTheSecondCardAfterTheFirstCardsRound() throws Exception {
        DensityHelper.saveProductList(context, "manual_products", Arrays.asList(
                new ProductItem("manual_a", "桂花酒酿圆子", "", "", true, true, 0, "", "", "", "", "manual", 0),
                new ProductItem("manual_b", "手工黑芝麻汤圆", "", "", true, true, 0, "", "", "", "", "manual", 0)));
        View root = start("two-cards");

        MainActivityTest.clickFirst(root, "点一下，开始开播");

        // The second card's opening line shows and its pipeline audio plays.
        assertTrue(MainlineControllerTest.runUntil(() -> MainActivityTest.texts(root).contains("来看这款手工黑芝麻汤圆。")
                && String.valueOf(LiveAudioPlayer.currentUrl.getValue()).contains("/pipeline/file?"), 60));
    }

    @Test
    public void aSessionBillingRefusesEndsTheBroadcastAsTheEndButtonDoes() throws Exception {
        SharedPreferences broadcast = context.getSharedPreferences("pm2_broadcast", 0);
        View root = start("no-credit");
        MainActivityTest.clickFirst(root, "点一下，开始开播");
        assertTrue(MainlineControllerTest.runUntil(() -> MainActivityTest.texts(root).contains("算力计费：余额不足，请先充值"), 10));

        // The next heartbeat finds the refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        assertTrue(MainActivityTest.texts(root).contains("点一下，开始开播"));
        assertEquals("算力计费：余额不足，请先充值，直播已结束", ShadowToast.getTextOfLatestToast());
        assertFalse(broadcast.getBoolean("broadcast_running", true));
        assertEquals(FloatingControlService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheDeletesTheVoiceAudioAndSaysWhatItFreed() throws Exception {
        File packs = new File(context.getFilesDir(), "warm_packs/voice-x/cloud");
        File live = new File(context.getCacheDir(), "live_audio");
        packs.mkdirs();
        live.mkdirs();
        Files.write(new File(packs, "opening_1.wav").toPath(), new byte[1 << 20]);
        Files.write(new File(live, "rt_1.wav").toPath(), new byte[1 << 20]);
        View root = start("cache");
        MainActivityTest.click(root, "工作台");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivityTest.texts(root).contains("当前缓存：2.0 MB"));

        // A voice preview adds its audio to the cache: 管理 reads the size as it shows.
        MainActivityTest.click(root, "开播");
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityTest.clickFirst(root, "更换");
        MainActivityTest.clickFirst(root, "试听");
        assertTrue(MainlineControllerTest.runUntil(() -> String.valueOf(LiveAudioPlayer.currentUrl.getValue()).startsWith(live.getPath()), 30));
        MainActivityTest.click(root, "管理");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivityTest.texts(root).toString(), MainActivityTest.texts(root).stream()
                .anyMatch(text -> text.startsWith("当前缓存：2.") && !text.equals("当前缓存：2.0 MB")));

        // 一键清空 stops the preview and deletes its audio with the rest.
        MainActivityTest.click(root, "一键清空");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已清空本地音频缓存，释放 "));
        assertFalse(new File(context.getFilesDir(), "warm_packs").exists());
        assertFalse(live.exists());
        assertTrue(MainActivityTest.texts(root).contains("当前缓存：0 MB"));
    }
}
