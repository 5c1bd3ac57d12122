package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.autopilot.AutoPilot;
import app.studio.Diagnosis;

/**
 * The result of a console button (ActionRunner): clears the running task in status and toasts the
 * outcome. Kind 0 is the live diagnosis (onResult with the Diagnosis read); 1 coupons, 2 a lucky
 * bag (a sent one counts towards the session's bags), 3 seckill stock, each a (success, message)
 * reply.
 */
public final class ConnectionToastHandler implements A3.e_2 {
    public final Context context;
    public final C0.j0_2 status;
    public final int kind;

    public ConnectionToastHandler(Context context, C0.j0_2 status, int kind) {
        this.context = context;
        this.status = status;
        this.kind = kind;
    }

    /** The diagnosis reply: message is "" when it was read. */
    public final void onResult(Diagnosis diagnosis, String message) {
        status.setValue("");
        toast(message.isEmpty() ? "已读到本场直播诊断" : message);
    }

    @Override
    public final Object h(Object result, Object message) {
        if (kind == 0) {
            onResult((Diagnosis) result, (String) message);
            return m3.m_2.a;
        }
        boolean ok = (Boolean) result;
        String msg = (String) message;
        status.setValue("");
        String what = kind == 1 ? "发券" : kind == 2 ? "发福袋" : "补库存";
        if (ok && kind == 2) {
            AutoPilot.blessingCount.h(AutoPilot.blessingCount.g() + 1);
        }
        toast(ok ? what + "成功" : what + "失败：" + msg);
        return m3.m_2.a;
    }

    private void toast(String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
