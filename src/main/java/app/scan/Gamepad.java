package app.scan;

import app.studio.ApiClient;
import app.studio.RechargeQr;
import app.studio.RechargeQrPoll;
import app.ui2.BroadcastController;
import app.ui2.VoiceActionRunner;

import kotlin.Unit;

/**
 * The account card's WeChat recharge (微信充值): a recharge QR code fetched from the backend and
 * watched until it is paid or expires. show is the panel under the card's label; update asks for a
 * fresh code (its first load is StorageError, the 刷新二维码 action VoiceActionRunner's mode 1).
 */
public final class Gamepad {
    private Gamepad() {
    }

    /**
     * Asks for a new code: busy and a waiting notice at once, then the code, and later the outcome
     * of its poll, in the four states (code, poll, busy, notice) on the main thread.
     */
    public static void update(C0.j0_2 qrState, C0.j0_2 pollState, C0.j0_2 busyState, C0.j0_2 noticeState) {
        busyState.setValue(Boolean.TRUE);
        pollState.setValue(null);
        noticeState.setValue("正在获取充值二维码…");
        ApiClient.startRecharge((A3.e_2) (qr, poll) -> {
            qrState.setValue(qr);
            pollState.setValue(poll);
            busyState.setValue(Boolean.FALSE);
            noticeState.setValue(describe((RechargeQr) qr, (RechargeQrPoll) poll));
            return Unit.INSTANCE;
        });
    }

    /** The line the panel shows for a code and its poll (null while the code is still waiting). */
    public static String describe(RechargeQr qr, RechargeQrPoll poll) {
        // A disabled code carries only the reason the backend gave.
        if (!qr.enabled) {
            return qr.reason.isBlank() ? "暂时无法充值" : qr.reason;
        }
        if (poll == null) {
            return "请用微信扫码充值，二维码 " + Math.max(1, qr.ttlSec / 60) + " 分钟内有效";
        }
        switch (poll.status) {
            case "paid":
                return "充值成功，余额稍后刷新";
            case "expired":
                return "二维码已过期，请刷新二维码";
            default:
                return "充值状态：" + poll.status;
        }
    }

    /** The recharge panel: the notice, the code (a plain square in this renderer) and 刷新二维码. */
    public static void show(int changed, androidx.compose.runtime.Composer composerArg) {
        C0.N_2 composer = ((C0.N_2) composerArg).Y(-1178436552);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            C0.r0_2 refreshes = (C0.r0_2) s1.NodeEmitter.remember(composer, () -> new C0.r0_2(0));
            C0.j0_2 qr = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(null));
            C0.j0_2 poll = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(null));
            C0.j0_2 busy = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(Boolean.FALSE));
            C0.j0_2 notice = (C0.j0_2) s1.NodeEmitter.remember(composer, () -> C0.u_2.v(""));
            // The first code is asked for once, when the panel enters the composition.
            C0.u_2.f(new StorageError(qr, poll, busy, notice, null), composer, Unit.INSTANCE);
            BroadcastController.LabelText((String) notice.getValue(), composer, 0);
            RechargeQr code = (RechargeQr) qr.getValue();
            composer.X(code != null && code.enabled ? 1 : 0);
            if (code != null && code.enabled) {
                BroadcastController.icon(BroadcastController.titleColor, 160, composer);
            }
            composer.p(false);
            boolean idle = !Boolean.TRUE.equals(busy.getValue());
            BroadcastController.renderLabel("刷新二维码", idle, new VoiceActionRunner(refreshes, qr, poll, busy, notice),
                    composer, 0);
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (A3.e_2) (c, flags) -> {
                show(changed | 1, (C0.N_2) c);
                return Unit.INSTANCE;
            };
        }
    }
}
