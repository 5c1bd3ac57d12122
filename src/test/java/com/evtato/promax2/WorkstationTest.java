package com.evtato.promax2;

import static com.evtato.promax2.MainActivityTest.click;
import static com.evtato.promax2.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.studio.ApiClient;
import app.studio.AppStateStore;
import app.studio.DensityHelper;
import app.studio.LiveAudioPlayer;
import app.studio.MainlineController;
import app.studio.MainlineControllerTest;
import app.studio.ProductItem;
import app.studio.Session;
import app.studio.StudioLink;
import app.studio.StudioSession;
import app.studio.StudioSync;
import app.studio.UploadTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.StubServer;

/** The 工作台 tab of a signed-in phone: binding a workbench by its QR code and a leader's desk. */
@RunWith(RobolectricTestRunner.class)
public class WorkstationTest {
    private Backend backend;
    private org.robolectric.android.controller.ActivityController<MainActivity> app;
    private MainActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        backend = StubServer.start().backend;
        // The holders are process-wide: no earlier test's account or link.
        AppStateStore.resetAll();
        StudioLink.reset();
        StudioLink.appContext = null;
    }

    /** Starts the app with user's saved session and opens the 工作台 tab. */
    private Backend.Account start(String user) throws Exception {
        Backend.Account account = backend.register(user, "secret1");
        DensityHelper.saveSession(org.robolectric.RuntimeEnvironment.getApplication(), new Session(account.id, user, account.token, ""));
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        root = activity.findViewById(android.R.id.content);
        click(root, "工作台");
        idleUntil(() -> texts(root).contains("退出登录"));
        return account;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        assertTrue(MainlineControllerTest.runUntil(done, 15));
    }

    @After
    public void tearDown() throws InterruptedException {
        System.clearProperty("promax2.camera.image");
        // The screen leaves its window, so its composition does not recompose in later tests.
        app.destroy();
        // The player is process-wide too: an answer still playing would hold off the next test's rounds.
        LiveAudioPlayer.stopAll();
        StudioSync.stop();
        // A link still being made would set the address again after the reset, and its watch would keep it.
        MainlineControllerTest.runUntil(() -> !Boolean.TRUE.equals(StudioLink.INSTANCE.getConnecting().getValue()), 15);
        StudioLink.reset();
        AppStateStore.resetAll();
    }

    @Test
    public void theScannedCodeBindsTheWorkbenchAndUnbindForgetsIt() throws Exception {
        start("scan-user");
        // The camera sees the workbench's QR code.
        BitMatrix code = new QRCodeWriter().encode(StubServer.studioUrl(), BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                picture.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File png = File.createTempFile("workbench", ".png");
        png.deleteOnExit();
        ImageIO.write(picture, "png", png);
        System.setProperty("promax2.camera.image", png.getPath());

        click(root, "去扫码");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).containsAll(List.of("将中控二维码放入框内", "需要相机权限才能扫码", "去授权")));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要相机权限才能扫码连接", ShadowToast.getTextOfLatestToast());

        click(root, "去授权");
        asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idleUntil(() -> texts(root).contains("解绑"));
        assertFalse(texts(root).contains("将中控二维码放入框内"));
        assertTrue(texts(root).contains("已绑定工作台：本机工作台，点击解绑回到店员/个人模式"));
        SharedPreferences prefs = activity.getSharedPreferences("pm2_studio", 0);
        assertEquals(StubServer.studioUrl(), prefs.getString("studio_url", ""));
        // While linked the phone plays what the workbench pushes: here its answer to a viewer's question.
        assertTrue(StudioSync.syncActive);
        askTheWorkbench("这件T恤多少钱？");

        click(root, "解绑");
        // The panel's effect stops the sync loops once the screen has recomposed.
        idleUntil(() -> !StudioSync.syncActive);
        assertEquals("已解绑，回到店员/个人模式", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("studio_url"));
        // The binding card forgets the workbench's picture state.
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("去扫码", "待连接", "未读取")));
    }

    @Test
    public void goingLiveWhileLinkedPlaysTheWorkbenchRoundsAndNotThePhonesOwnMainline() throws Exception {
        ProductItem product = new ProductItem("p1", "有机草莓礼盒", "", "39.9", true, true, 1, "鲜果坊", "水果", "1200", "2斤装", "manual", 0);
        DensityHelper.saveProductList(org.robolectric.RuntimeEnvironment.getApplication(), "manual_products", List.of(product));
        // The workbench bound at an earlier run.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("pm2_studio", 0).edit()
                .putString("studio_url", StubServer.studioUrl()).commit();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        start("studio-live");
        click(root, "开播");
        idleUntil(() -> (Boolean) StudioLink.connectedState.getValue() && texts(root).contains("雪野 · 温柔女声"));

        MainActivityTest.clickFirst(root, "点一下，开始开播");

        // The workbench's conductor speaks about the product on air: the card the phone sent it.
        idleUntil(() -> String.valueOf(LiveAudioPlayer.currentUrl.getValue()).startsWith(StubServer.studioUrl() + "/api/studio/audio/seg_"));
        assertTrue(texts(root).contains("工作台模式：主线与音频由工作台推送，手机不走云端算力"));
        assertFalse(MainlineController.mainlineStarted);
        MainActivityTest.clickFirst(root, "结束直播");
        // Still bound, the phone plays what the workbench queues after the broadcast.
        askTheWorkbench("明天还有直播吗？");
    }

    @Test
    public void thePictureCardShowsTheLiveProductAndUploadsThePickedClipForIt() throws Exception {
        // The phone's product card, which it sends the workbench once bound: the workbench's product on air.
        DensityHelper.saveProductList(org.robolectric.RuntimeEnvironment.getApplication(), "manual_products",
                List.of(new ProductItem("p-3", "冰丝T恤", "3", "39.9", "", "", true, true, 3, "", "", "", "", "manual")));
        start("match-user");
        StudioLink.connect(StubServer.studioUrl(), (ok, message) -> kotlin.Unit.INSTANCE);
        idleUntil(() -> texts(root).contains("解绑"));

        // 刷新画面素材 until the workbench has taken the card.
        idleUntil(() -> {
            if (!(Boolean) StudioSession.loadingState.getValue()) click(root, "刷新画面素材");
            return texts(root).contains("冰丝T恤 · 3");
        });
        assertTrue(texts(root).containsAll(List.of("匹配商品", "价格待确认", "上传对应素材")));

        // B 录 opens the document picker for a video; the person picks a clip.
        click(root, "B 录");
        Intent picker = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("video/*", picker.getType());
        File clip = new File(activity.getCacheDir(), "hands.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));

        idleUntil(() -> texts(root).contains("B 录 · 空镜素材"));
        assertEquals("已上传到工作台", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(root).contains("B 录  · 还差 2 段"));
    }

    @Test
    public void aLeaderSeesTheStoresAndSlotsOfTheGroupOnTheDesk() throws Exception {
        String bindCode = backend.createGroup("鲜果连锁", "一组", "华东", "雪野");
        Backend.Account leader = start("desk-user");
        click(root, "管理");
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        MainActivityTest.fields(root, fields);
        fields.get(fields.size() - 1).setText(bindCode);
        // A device an earlier binding already knows offers to bind again.
        click(root, texts(root).contains("绑定机构") ? "绑定机构" : "重新绑定机构");
        idleUntil(() -> texts(root).contains("已绑定机构"));
        // The organisation opens a store for the group and gives its first slot to a host.
        push(leader, "stores", new JSONObject().put("group_id", "g1").put("name", "城东店").put("status", "待同步"));
        push(leader, "slots", new JSONObject().put("store_id", "s1").put("role", "主播").put("assignee", "小王").put("occupied", true));

        click(root, "工作台");
        shadowOf(Looper.getMainLooper()).idle();
        click(root, "组长");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).containsAll(List.of("今天只需做这三步", "门店 / 卡槽", "刷新卡槽", "刷新门店数据")));

        click(root, "刷新卡槽");
        idleUntil(() -> "已刷新卡槽".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(root).containsAll(List.of("小王", "已分配")));

        click(root, "刷新门店数据");
        idleUntil(() -> "已刷新门店数据".equals(ShadowToast.getTextOfLatestToast()) && texts(root).contains("城东店"));
        assertTrue(texts(root).contains("待开播"));
    }

    /**
     * A viewer's question goes to the workbench, which queues its spoken answer last on the channel
     * (after the answers of earlier tests, which a new link plays again); the phone plays it.
     */
    private static void askTheWorkbench(String question) throws Exception {
        new UploadTask(new JSONObject().put("channel", "C1").put("deviceId", "test").put("nick", "小王")
                .put("text", question).put("t0", System.currentTimeMillis()), 1).invoke();
        JSONArray queued = StudioSync.INSTANCE.httpGetJson(StubServer.studioUrl() + "/api/studio/control?channel=C1").getJSONArray("items");
        String answer = queued.getJSONObject(queued.length() - 1).getString("id");
        idleUntil(() -> answer.equals(LiveAudioPlayer.currentName.getValue()));
    }

    /** Writes one row of the account's chain table on the server, as the organisation's console does. */
    private static void push(Backend.Account account, String table, JSONObject payload) throws Exception {
        ApiClient.post("/api/sync/push", new JSONObject().put("user_id", account.id).put("token", account.token)
                .put("table", table).put("scope", "chain").put("items", new JSONArray().put(new JSONObject()
                        .put("local_id", table + "-1").put("payload", payload))));
    }
}
