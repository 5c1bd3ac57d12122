package com.evtato.promax2;

import static app.studio.MainlineControllerTest.runUntil;
import static com.evtato.promax2.MainActivityTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.studio.AppStateStore;
import app.studio.DensityHelper;
import app.studio.Session;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.Backend;
import server.StubServer;

/** The account's jobs as a person reaches them from the app's start: 工作台, 管理 and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    private Backend backend;
    private Context context;
    private Backend.Account account;
    private ActivityController<MainActivity> screen;

    @Before
    public void startServer() throws Exception {
        backend = StubServer.start().backend;
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeScreens() {
        // The screens leave their windows, so their compositions do not recompose in later tests.
        if (screen != null) screen.destroy();
        screen = null;
        // The holders are process-wide: no account of this start stays signed in, and its release offer goes.
        AppStateStore.clearAuth();
        app.studio.UpdateChecker.pendingUpdate.setValue(null);
    }

    /** A start of the app (as after the process was killed): the content of a new MainActivity. */
    private View start() {
        closeScreens();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        View root = screen.get().findViewById(android.R.id.content);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** Runs the main looper until the screen shows text (the answers come from the server's threads). */
    private static void waitFor(View root, String text) throws InterruptedException {
        assertTrue(text + " in " + texts(root), runUntil(() -> texts(root).contains(text), 15));
    }

    /** Taps the view that shows text and lets the screen recompose. */
    private static void tap(View root, String text) {
        MainActivityTest.click(root, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into the index-th visible text field. */
    private static void type(View root, int index, String text) {
        List<EditText> fields = new ArrayList<>();
        MainActivityTest.fields(root, fields);
        fields.get(index).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A start with the session of a new account (account) saved, as after an earlier sign-in. */
    private View signedInStart(String user) {
        account = backend.register(user + System.nanoTime(), "secret1");
        DensityHelper.saveSession(context, new Session(account.id, account.username, account.token, ""));
        return start();
    }

    /** 管理 → 商品池 → + 手动添加商品卡: fills in the card, then 保存并确认全部商品 until the pool is saved. */
    private static void saveCardMadeByHand(View root, String name, String spec, String price) throws InterruptedException {
        tap(root, "管理");
        tap(root, "商品池");
        tap(root, "+ 手动添加商品卡");
        type(root, 0, name);
        type(root, 1, spec);
        type(root, 2, price);
        tap(root, "完成");
        tap(root, "保存并确认全部商品");
        waitFor(root, "商品卡已保存并同步");
    }

    /** Sign-in and registration on 工作台, the health poll, the session restored and refused at a start. */
    @Test
    public void aNewAccountSignsInAndItsSessionHoldsUntilTheBackendRefusesIt() throws Exception {
        String user = "store-" + System.nanoTime();
        View root = start();
        tap(root, "工作台");
        type(root, 0, user);
        type(root, 1, "secret1");
        tap(root, "登录");
        waitFor(root, "账号或密码错误");

        tap(root, "第一次使用？注册账号");
        tap(root, "注册");
        waitFor(root, "刷新账号数据");
        assertTrue(texts(root).contains(user));
        tap(root, "管理");
        waitFor(root, "算力在线");

        // The next start restores the session from pm2_auth and the backend confirms it.
        root = start();
        tap(root, "工作台");
        waitFor(root, user);

        // A token the backend no longer knows signs the device out and says why.
        context.getSharedPreferences(DensityHelper.PREFS, 0).edit().putString("token", "revoked").commit();
        root = start();
        tap(root, "工作台");
        waitFor(root, "登录已失效，请重新登录");
        assertEquals(Boolean.FALSE, AppStateStore.loggedIn.getValue());
        assertEquals(0L, DensityHelper.loadSession(context).userId);
    }

    /** The org code on the 管理 card, the organisation's wallet, the WeChat recharge code. */
    @Test
    public void theOrgCodeBindsTheDeviceThenItsWalletAndRechargeCodeShow() throws Exception {
        String code = backend.createGroup("鲜果连锁", "一组", "华东", "雪野");
        View root = signedInStart("bind-");
        tap(root, "管理");
        waitFor(root, "绑定机构");
        type(root, 0, "NOPE99");
        tap(root, "绑定机构");
        waitFor(root, "绑定码无效");

        type(root, 0, code.toLowerCase());
        tap(root, "绑定机构");
        waitFor(root, "已绑定机构");
        // The first device of a group leads it (组长 is offered), and the organisation's wallet is read.
        waitFor(root, "¥ 0.0");
        assertTrue(texts(root).containsAll(List.of("鲜果连锁", "组长")));

        tap(root, "工作台");
        waitFor(root, "用微信扫码充值，5 分钟内有效");
        // The card's image is the backend's pay url as a QR code that a phone can scan.
        assertTrue(scannedCode(root).startsWith("weixin://wxpay/bizpayurl?pr="));
    }

    /** The first view of type under view, in order; null when there is none. */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the QR code drawn in the first image on the screen. */
    private static String scannedCode(View root) throws Exception {
        android.graphics.Bitmap image = ((android.graphics.drawable.BitmapDrawable) first(root, android.widget.ImageView.class)
                .getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    /** A card made by hand is saved; at the next start the pool is read, per broadcast role. */
    @Test
    public void aCardMadeByHandIsSavedAndTheChainPoolIsReadAtTheNextStart() throws Exception {
        View root = signedInStart("pool-");
        saveCardMadeByHand(root, "原切牛排", "200g 装", "99");
        assertTrue(texts(root).containsAll(List.of("原切牛排", "¥99 · 200g 装", "已确认", "本店在售")));
        // The row's store switch takes the card off this store's sale.
        first(root, android.widget.Switch.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).contains("本店停用"));
        assertEquals(1, ((java.util.Set) AppStateStore.disabledProducts.getValue()).size());

        // The leader's device puts two cards up as the chain's pool.
        ArrayList<Object> chain = new ArrayList<>();
        chain.add(new app.studio.ProductItem("c1", "山东大樱桃", "3", "59", true, true, 3, "", "水果", "", "", "cloud", 0));
        chain.add(new app.studio.ProductItem("c2", "有机草莓", "4", "39", true, true, 4, "", "水果", "", "", "cloud", 0));
        boolean[] pushed = new boolean[1];
        app.studio.ApiClient.syncProducts(account.id, (ok, msg) -> pushed[0] = (Boolean) ok, account.token, "chain", chain);
        assertTrue(runUntil(() -> pushed[0], 15));

        root = start();
        waitFor(root, "已读取 1 个商品，无需确认");
        // A clerk works from the chain's pool, with the cards this device made by hand.
        tap(root, "店员");
        waitFor(root, "已读取 3 个商品，无需确认");
    }

    /** 一键生成全部话术 over the chain's pool, then the product's shot list. */
    @Test
    public void generatingAllScriptsFilesThemAndTheShotListReadsAProductsPlan() throws Exception {
        View root = signedInStart("gen-");
        // The release offered at the start is put off.
        waitFor(root, "稍后再说");
        tap(root, "稍后再说");
        // The console page reports a signed-in console, as it does once its QR code is scanned.
        new app.autopilot.AiConfig().report(new org.json.JSONObject().put("url", "https://eos.douyin.com/livesite/live/home")
                .put("account", "小店").toString());
        saveCardMadeByHand(root, "有机草莓", "", "39");
        tap(root, "一键生成全部话术");
        waitFor(root, "已生成 1 个话术");

        // Back closes the pool; 管理 checks the scripts again, and the pool counts one version's lines
        // (the opening, the typed price and the closing), though the card's script was filed twice.
        screen.get().getOnBackPressedDispatcher().onBackPressed();
        tap(root, "管理");
        tap(root, "商品池");
        waitFor(root, "话术已备好 3 段 · 开播直接念");

        // The shot list reads the product's plan from the compute service, with the typed price.
        screen.get().getOnBackPressedDispatcher().onBackPressed();
        tap(root, "管理");
        waitFor(root, "拍摄清单");
        tap(root, "拍摄清单");
        tap(root, "有机草莓");
        waitFor(root, "分段拍摄对照");
        assertTrue(texts(root).contains("2. 今天直播间只要39元。"));
    }

    /** The check at start offers the release; 立即更新 fetches it and asks for the install setting. */
    @Test
    public void aNewerReleaseIsOfferedAtStartAndFetchedOnRequest() throws Exception {
        View root = start();
        waitFor(root, "立即更新");
        assertTrue(texts(root).containsAll(List.of("有新版本可用", "当前 v2.1.190 → 新版 v2.1.193")));
        tap(root, "立即更新");
        waitFor(root, "已打开设置：打开「允许安装未知应用」开关，再返回本页点「立即更新」");
        java.io.File apk = new java.io.File(context.getCacheDir(), "apk/promax2-193.apk");
        assertTrue(apk.length() >= 1024 * 1024);

        // With installs from this app allowed, the installer is handed the APK through the app's FileProvider.
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        tap(root, "立即更新");
        Intent[] install = new Intent[1];
        assertTrue(runUntil(() -> {
            Intent started = shadowOf((Application) context).getNextStartedActivity();
            if (started != null && Intent.ACTION_VIEW.equals(started.getAction())) install[0] = started;
            return install[0] != null;
        }, 15));
        try (InputStream in = context.getContentResolver().openInputStream(install[0].getData())) {
            assertArrayEquals(Files.readAllBytes(apk.toPath()), in.readAllBytes());
        }
        tap(root, "稍后再说");
        assertTrue(!texts(root).contains("有新版本可用"));
    }
}
