/*
 * Callback for a fetched coupon list when mode is 0. An empty list only reports failure. Otherwise
 * it stores the id of the coupon n3.l_2.q0 returns as the configured coupon, then calls
 * AutoPilot.onDanmakuHit, which reads that id back, with index as the count. Any other mode always
 * throws IndexOutOfBoundsException naming index.
 */
package app.autopilot;

import android.content.Context;

import app.studio.ConsoleState;

import java.util.List;

public final class CouponListCallback implements A3.c_2 {
    public final int mode;
    public final int index;

    public CouponListCallback(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final Object i(Object value) {
        int index = this.index;
        switch (mode) {
            case 0:
                List list = (java.util.List) value;
                B3.k_2.e(list, "list");
                boolean empty = list.isEmpty();
                char[] separators = AutoPilot.separators;
                if (empty) {
                    AutoPilot.setStatus("自动发券失败：还没读到可发券");
                } else {
                    Context appContext = ConsoleState.appContext;
                    String couponId = ((CouponInfo) n3.l_2.q0(list)).id;
                    ConsoleState.couponId.setValue(couponId);
                    AutoPilot.onDanmakuHit(index);
                }
                return m3.m_2.a;
            default:
                ((Integer) value).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
        }
    }
}
