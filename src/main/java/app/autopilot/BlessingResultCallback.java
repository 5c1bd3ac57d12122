/*
 * Handles the result of an automatic send, given a success flag and a message. Mode 0 handles
 * lottery results; any other mode handles coupon results, and onDanmakuHit passes 1. Both modes
 * clear AutoPilot.busy so the next tick can start another action. On success each mode bumps its
 * own counter and writes the status; on failure it shows the message.
 */
package app.autopilot;

import C0.r0_2;

import android.content.Context;

import app.studio.ConsoleState;

public final class BlessingResultCallback implements A3.e_2 {
    public final int mode;
    public final int count;

    public BlessingResultCallback(int count, int mode) {
        this.mode = mode;
        this.count = count;
    }

    @Override
    public final Object h(Object result, Object message) {
        m3.m_2 unit = m3.m_2.a;
        int count = this.count;
        int mode = this.mode;
        boolean success = (Boolean) result;
        String msg = (String) message;
        switch (mode) {
            case 0:
                B3.k_2.e(msg, "msg");
                AutoPilot.busy = false;
                if (success) {
                    r0_2 blessingCount = AutoPilot.blessingCount;
                    blessingCount.h(blessingCount.g() + 1);
                    r0_2 blessingSentTotal = AutoPilot.blessingSentTotal;
                    blessingSentTotal.h(blessingSentTotal.g() + 1);
                    Context appContext = ConsoleState.appContext;
                    // In mode 0, count is passed on as the stage for the stage name.
                    AutoPilot.setStatus("已自动发福袋 1 份（" + ConsoleState.getStageName(count) + " · 弹幕触发）");
                } else {
                    AutoPilot.setStatus("自动发福袋失败：".concat(msg));
                }
                return unit;
            default:
                B3.k_2.e(msg, "msg");
                AutoPilot.busy = false;
                if (success) {
                    r0_2 couponSentCount = AutoPilot.couponSentCount;
                    couponSentCount.h(couponSentCount.g() + 1);
                    AutoPilot.setStatus("已自动发 " + count + " 张券");
                } else {
                    AutoPilot.setStatus("自动发券失败：".concat(msg));
                }
                return unit;
        }
    }
}
