/*
 * Draws the body of a screen frame for a live console. It starts a session billing reporter as an
 * effect, then shows a voice banner, a section card, a row of four quick-action tabs, one status
 * line for the running action or its feedback, a cost line, a live status card and a full-width
 * end button. Every field is a state object passed in by the caller. The reporter, the tab handler
 * and the end action are built from these same objects, so the status and cost lines read whatever
 * those objects hold on each pass.
 */
package app.ui2;

import android.content.Context;

import java.util.List;

import app.autopilot.AutoPilotUi;

/**
 * Keeps the picker, the context and eleven state objects, so that g can hand the same instances to
 * every helper it builds.
 */
public final class ConsoleScreen implements A3.f_2 {
    public final TileSheet tagPicker;
    public final Context context;
    public final C0.j0_2 selectedType;
    public final C0.j0_2 sessionFlag;
    public final C0.j0_2 queryText;
    public final C0.j0_2 pendingAction;
    public final C0.j0_2 cookieText;
    public final C0.j0_2 costText;
    public final C0.j0_2 balanceText;
    public final C0.j0_2 feedbackText;
    public final C0.j0_2 syncHint;
    public final C0.j0_2 chainHint;
    public final C0.j0_2 tokenText;

    public ConsoleScreen(TileSheet tileSheet, Context context, C0.j0_2 selectedType, C0.j0_2 sessionFlag, C0.j0_2 queryText, C0.j0_2 pendingAction, C0.j0_2 cookieText, C0.j0_2 costText, C0.j0_2 balanceText, C0.j0_2 feedbackText, C0.j0_2 syncHint, C0.j0_2 chainHint, C0.j0_2 tokenText) {
        this.tagPicker = tileSheet;
        this.context = context;
        this.selectedType = selectedType;
        this.sessionFlag = sessionFlag;
        this.queryText = queryText;
        this.pendingAction = pendingAction;
        this.cookieText = cookieText;
        this.costText = costText;
        this.balanceText = balanceText;
        this.feedbackText = feedbackText;
        this.syncHint = syncHint;
        this.chainHint = chainHint;
        this.tokenText = tokenText;
    }

    /**
     * obj is the frame scope, obj2 the composer and obj3 the changed bit mask. When P returns
     * false, only composer.S() runs and unit is returned.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        e0.w_2 scope = (e0.w_2) obj;
        C0.N_2 composer = (C0.N_2) obj2;
        int changed = (Integer) obj3;
        B3.k_2.e(scope, "$this$ScreenFrame");
        // For example, changed = 16 gives (16 & 17) == 16, so false is passed; changed = 0 or 17
        // passes true.
        boolean shouldCompose = composer.P(changed & 1, (changed & 17) != 16);
        m3.m_2 unit = m3.m_2.a;
        if (shouldCompose) {
            // The reporter is built only when M() returns the C0.n_2.a sentinel. It is then passed
            // to h0 and used in place of the returned value. It wraps a LiveEndAction of variant 2
            // that is given the same state objects.
            Object billingEffect = composer.M();
            C0.g_2 empty = C0.n_2.a;
            if (billingEffect == empty) {
                SessionBillingReporter reporter = new SessionBillingReporter(this.selectedType, this.sessionFlag, this.queryText, this.pendingAction, this.cookieText, this.costText, new LiveEndAction(this.context, this.queryText, this.costText, this.syncHint, this.chainHint, this.tokenText, this.sessionFlag, this.cookieText, this.pendingAction, this.feedbackText, 2), null);
                composer.h0(reporter);
                billingEffect = reporter;
            }
            C0.u_2.f((A3.e_2) billingEffect, composer, unit);
            BroadcastController.VoiceInfoBanner((Boolean) this.sessionFlag.getValue(), composer, 0);
            Context context = this.context;
            BroadcastController.SectionCard(M0.l_2.d(1650540309, new ConsoleScreens(context, 3), composer), composer, 6);
            // Quick action tabs
            List stepList = D.k_2.K(new m3.f_2[]{new m3.f_2("福袋", NavIcon.GIFT), new m3.f_2("优惠券", NavIcon.TICKET), new m3.f_2("秒杀", NavIcon.BOLT), new m3.f_2("弹商品卡", NavIcon.CART)});
            // The tabs are labelled lucky bag, coupon, flash sale and pop product card, each with
            // an icon. balanceText holds the chosen action name: it is read for the tab bar here,
            // it is given to ActionHandler2, and it is read again for the running line below.
            C0.j0_2 actionState = this.balanceText;
            String currentAction = (String) actionState.getValue();
            C0.u0_2 runningState = AutoPilotUi.toastVisible;
            boolean running = (Boolean) runningState.getValue();
            // The select handler is rebuilt when h(context) returns true or when M() gives the
            // sentinel. Otherwise the stored handler is reused.
            boolean contextChanged = composer.h(context);
            Object onSelect = composer.M();
            if (contextChanged || onSelect == empty) {
                onSelect = new ActionHandler2(context, actionState, 6);
                composer.h0(onSelect);
            }
            BroadcastController.TabBar(this.tagPicker, stepList, currentAction, running, (A3.c_2) onSelect, composer, 48);
            // Status line priority: while AutoPilotUi.toastVisible is true, the running action is
            // shown; otherwise a non-blank toast message is shown; otherwise nothing. Each branch
            // sits between an X call with its own key and p(false).
            String feedback = (String) AutoPilotUi.toastMessage.getValue();
            boolean stillRunning = (Boolean) runningState.getValue();
            long errorColor = BroadcastController.errorColor;
            long accentColor = BroadcastController.accentColor;
            S0.m_2 modifier = S0.m_2.a;
            if (stillRunning) {
                composer.X(1094302683);
                String actionName = (String) actionState.getValue();
                // A null action name becomes empty, so the line reads 正在执行： … and never contains
                // null.
                String runningText = A.n_2.k("正在执行：", actionName == null ? "" : actionName, " …");
                H1.k_2 weight = H1.k_2.P;
                z0.a2.b(runningText, e0.b_2.s(modifier, 4, 0.0F, 2), accentColor, z.c_2.t(12), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                composer.p(false);
            } else if (!J3.g_2.z0(feedback)) {
                composer.X(1094534594);
                String feedbackLine = "执行反馈：".concat(feedback);
                // Feedback uses errorColor when it contains 失败 (failed), 还没 (not yet), 未 (not) or
                // 不存在 (does not exist). For example, 操作失败 is drawn in errorColor and 已发放 in
                // accentColor.
                long feedbackColor = (J3.g_2.r0(feedback, "失败", false) || J3.g_2.r0(feedback, "还没", false) || J3.g_2.r0(feedback, "未", false) || J3.g_2.r0(feedback, "不存在", false)) ? errorColor : accentColor;
                H1.k_2 weight = H1.k_2.P;
                z0.a2.b(feedbackLine, e0.b_2.s(modifier, 4, 0.0F, 2), feedbackColor, z.c_2.t(12), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                composer.p(false);
            } else {
                composer.X(1094813005);
                composer.p(false);
            }
            // The cost line is drawn only when costText is non-blank. Containing 还没, 失败 or 余额不足
            // (insufficient balance) switches it to errorColor. costText is read again for each
            // check.
            if (J3.g_2.z0((String) this.costText.getValue())) {
                composer.X(1095118541);
                composer.p(false);
            } else {
                composer.X(1094895868);
                String costLine = s.r_2.d("算力计费：", (String) this.costText.getValue());
                long costColor = (J3.g_2.r0((String) this.costText.getValue(), "还没", false) || J3.g_2.r0((String) this.costText.getValue(), "失败", false) || J3.g_2.r0((String) this.costText.getValue(), "余额不足", false)) ? errorColor : accentColor;
                z0.a2.b(costLine, e0.b_2.s(modifier, 4, 0.0F, 2), costColor, z.c_2.t(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.p(false);
            }
            BroadcastController.SectionCard(M0.l_2.d(1184339454, new LiveStatusCard(this.sessionFlag, this.selectedType, this.queryText, this.feedbackText, 1), composer), composer, 6);
            // Row holding the end-live button
            e0.f_2 spacing = e0.h_2.g(10);
            app.scanner.C_2 fillWidth = e0.i0_2.a;
            e0.f0_2 rowPolicy = e0.e0_2.a(spacing, S0.b_2.T, composer, 6);
            int keyHash = Long.hashCode(composer.T_3);
            C0.y0_2 locals = composer.l();
            S0.p_2 rowModifier = S0.a.c(composer, fillWidth);
            s1.g_2.J.getClass();
            s1.y_2 nodeFactory = s1.f_2.b;
            composer.a0();
            // When composer.S is true, the node is created from nodeFactory; otherwise k0() is
            // called. The C0.u_2 calls that follow pass the row policy, locals, hash key and
            // modifier, and p(true) closes the row before the return.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, rowPolicy);
            C0.u_2.C(s1.f_2.d, composer, locals);
            Integer hashKey = keyHash;
            C0.u_2.C(s1.f_2.f, composer, hashKey);
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, rowModifier);
            boolean contextChangedForEnd = composer.h(context);
            Object onEnd = composer.M();
            // The end action is variant 0 of LiveEndAction, whereas the reporter above got variant
            // 2. It is rebuilt under the same rule as the tab handler.
            if (contextChangedForEnd || onEnd == empty) {
                LiveEndAction liveEndAction = new LiveEndAction(context, this.queryText, this.costText, this.syncHint, this.chainHint, this.tokenText, this.sessionFlag, this.cookieText, this.pendingAction, this.feedbackText, 0);
                composer.h0(liveEndAction);
                onEnd = liveEndAction;
            }
            A3.a endAction = (A3.a) onEnd;
            // The constant weight 1.0 is compared with zero, so the f0.a.a call is not reached
            // here.
            if (!(1.0F > 0.0)) {
                f0.a.a("invalid weight; must be greater than zero");
            }
            // The weight-1.0 modifier is combined with 52 through e0.i0_2.b, errorColor goes
            // through z0.q_2.a, and the button content is ComposableSingletons.singleton11.
            z0.k_2.b(endAction, e0.i0_2.b(new app.scanner.T_2(1.0F, true), 52), false, l0.e_2.a(20), z0.q_2.a(errorColor, 0L, composer, 14), null, null, null, ComposableSingletons.singleton11, composer, 805306368, 484);
            composer.p(true);
            return unit;
        }
        composer.S();
        return unit;
    }
}
