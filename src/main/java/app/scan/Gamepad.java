package app.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import app.studio.ApiClient;
import app.studio.AppStateStore;
import app.studio.RechargeQr;
import app.studio.RechargeQrPoll;
import app.studio.WalletStatus;
import app.ui2.BroadcastController;
import app.ui2.ComposeLambda;
import app.ui2.VoiceActionRunner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * The WeChat recharge (微信充值) under the account's balance: a recharge QR code read from the
 * backend when the card first shows and on each 刷新二维码, its line (how long it lives, or why
 * there is none), and what came of it (paid, expired). A paid code reads the wallet again so the
 * balance shows the money.
 */
public final class Gamepad {
    private Gamepad() {
    }

    /** The recharge part of the card: the code (its url drawn as a QR code image), its line and 刷新二维码. */
    public static void show(int changed, androidx.compose.runtime.Composer composerArg) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1776245914);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            C0.j0_2 qr = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(null));
            C0.j0_2 loading = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(Boolean.FALSE));
            C0.j0_2 status = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            C0.j0_2 result = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            C0.r0_2 refreshes = (C0.r0_2) s1.NodeEmitter.remember(composer, () -> new C0.r0_2(0));
            // The first code is read when the card first shows.
            C0.u_2.f(new StorageError(qr, loading, status, result, null), composer, kotlin.Unit.INSTANCE);
            RechargeQr code = (RechargeQr) qr.getValue();
            composer.X(code != null && code.enabled ? 1 : 0);
            if (code != null && code.enabled) {
                // The code's image is made again only for a new url.
                boolean urlChanged = composer.f(code.url);
                Object image = composer.M();
                if (urlChanged || image == C0.n_2.a) {
                    image = qrImage(code.url);
                    composer.h0(image);
                }
                Bitmap qrBitmap = (Bitmap) image;
                S1.n_2.b(context -> new ImageView((Context) context), e0.i0_2.f(S0.m_2.a, 160),
                        view -> {
                            ((ImageView) view).setImageBitmap(qrBitmap);
                            return m3.m_2.a;
                        }, composer, 0);
            }
            composer.p(false);
            z0.a2.b(String.valueOf(status.getValue()), e0.b_2.t(S0.m_2.a, 0, 8, 0, 0, 13), BroadcastController.bodyColor,
                    z.c_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3ff40);
            String outcome = String.valueOf(result.getValue());
            composer.X(outcome.isEmpty() ? 0 : 1);
            if (!outcome.isEmpty()) {
                z0.a2.b(outcome, null, outcome.contains("成功") ? BroadcastController.accentColor : BroadcastController.errorColor,
                        z.c_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3ff40);
            }
            composer.p(false);
            z0.k_2.b(new VoiceActionRunner(refreshes, qr, loading, status, result), e0.b_2.t(e0.i0_2.a, 0, 8, 0, 0, 13),
                    !Boolean.TRUE.equals(loading.getValue()), l0.e_2.a(16), z0.q_2.a(BroadcastController.accentColor, 0L, composer, 14),
                    null, null, null, new M0.f_2(1449025741, new ComposeLambda(26), false), composer, 805306416, 480);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                show(changed | 1, (C0.N_2) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The recharge url as a QR code (ZXing's encoder), black modules on white; null when the url does
     * not fit in a QR code.
     */
    static Bitmap qrImage(String url) {
        try {
            BitMatrix modules = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 480, 480);
            int width = modules.getWidth();
            int height = modules.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = modules.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Too long for a QR code: no image.
            return null;
        }
    }

    /**
     * Reads a fresh recharge code (ApiClient.startRecharge): qr gets it, loading is on until it
     * comes, status says how long it lives or why there is none, and result what came of it.
     */
    public static void update(C0.j0_2 qr, C0.j0_2 loading, C0.j0_2 status, C0.j0_2 result) {
        loading.setValue(Boolean.TRUE);
        qr.setValue(null);
        status.setValue("正在获取充值二维码…");
        result.setValue("");
        ApiClient.startRecharge((A3.e_2) (codeObj, pollObj) -> {
            RechargeQr code = (RechargeQr) codeObj;
            if (pollObj == null) {
                loading.setValue(Boolean.FALSE);
                qr.setValue(code);
                // A disabled code says why (not bound, not signed in, no WeChat pay on this server).
                status.setValue(code.enabled ? "用微信扫码充值，" + Math.max(1, code.ttlSec / 60) + " 分钟内有效"
                        : J3.g_2.z0(code.reason) ? "暂不能微信充值" : code.reason);
                return m3.m_2.a;
            }
            RechargeQrPoll poll = (RechargeQrPoll) pollObj;
            if ("paid".equals(poll.status)) {
                result.setValue("充值成功");
                refreshWallet();
            } else if ("expired".equals(poll.status)) {
                result.setValue("二维码已过期，点刷新二维码");
            } else {
                result.setValue("充值状态查询失败：" + poll.status);
            }
            return m3.m_2.a;
        });
    }

    /** Reads the wallet on its own thread; the balance card shows what comes. */
    private static void refreshWallet() {
        Thread thread = new Thread(() -> {
            WalletStatus wallet = ApiClient.fetchWallet();
            ApiClient.mainHandler.post(() -> AppStateStore.wallet.setValue(wallet));
        }, "pm2-wallet");
        thread.setDaemon(true);
        thread.start();
    }
}
