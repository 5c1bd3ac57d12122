/*
 * Callback for a fetched list that starts a manual console action chosen by mode. Mode 0 builds a
 * lottery plan from templates and sends it. Mode 1 stores the product list and refills seckill
 * stock. Any other mode stores the coupon list and sends coupons. Ids are written into
 * ConsoleState before the EosApi call, because the call reads them back through getGroupId or
 * getCouponId. Results go to StateUpdater2 with the same context.
 */
package app.autopilot;

import C0.u0_2;

import android.content.Context;

import app.studio.ConsoleState;
import app.studio.LotteryPlan;

import app.ui2.StateUpdater2;

import java.util.List;

public final class CouponSendCallback implements A3.c_2 {
    public final int mode;
    public final Context context;

    public CouponSendCallback(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object i(Object value) {
        m3.m_2 unit = m3.m_2.a;
        Context ctx = this.context;
        int mode = this.mode;
        List list = (java.util.List) value;
        switch (mode) {
            case 0:
                B3.k_2.e(list, "list");
                LotteryPlan plan;
                // With no templates, a plan is still built and sent, using different flags and no
                // template id.
                if (!list.isEmpty()) {
                    String title = ((TemplateInfo) n3.l_2.q0(list)).templateId;
                    plan = new LotteryPlan(null, null, title, 12223);
                } else {
                    plan = new LotteryPlan(null, null, null, 28607);
                }
                u0_2 toastVisible = AutoPilotUi.toastVisible;
                EosApi api = EosApi.INSTANCE;
                EosApi.sendLottery(plan, ConsoleState.getLiveRoomId(), new StateUpdater2(ctx, 7));
                return unit;
            case 1:
                B3.k_2.e(list, "list");
                AutoPilotUi.productList.setValue(list);
                // An empty product list shows a toast and sends nothing; the stored group id stays
                // as it was.
                if (list.isEmpty()) {
                    AutoPilotUi.showToast(ctx, "还没读到直播间商品：先开播并挂好商品");
                } else {
                    Context appContext = ConsoleState.appContext;
                    String grouponId = ((ShelfInfo) n3.l_2.q0(list)).grouponId;
                    B3.k_2.e(grouponId, "<set-?>");
                    ConsoleState.groupId.setValue(grouponId);
                    String groupId = ConsoleState.getGroupId();
                    // The refill amount is seckillBatch, not the seckill limit used by the
                    // automatic refill.
                    EosApi.refillSeckill(ConsoleState.seckillBatch.g(), new StateUpdater2(ctx, 8), groupId);
                }
                return unit;
            default:
                B3.k_2.e(list, "list");
                AutoPilotUi.couponList.setValue(list);
                // An empty coupon list shows a toast and keeps the previous coupon id.
                if (list.isEmpty()) {
                    AutoPilotUi.showToast(ctx, "账号里还没读到可发放的券：先在中控台配置一张");
                } else {
                    Context appContext = ConsoleState.appContext;
                    String couponId = ((CouponInfo) n3.l_2.q0(list)).id;
                    ConsoleState.couponId.setValue(couponId);
                    String key = ConsoleState.getCouponId();
                    EosApi.sendCoupon(ConsoleState.couponCount.g(), new StateUpdater2(ctx, 6), key);
                }
                return unit;
        }
    }
}
