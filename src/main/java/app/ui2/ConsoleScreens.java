/*
 * Supplies four screen bodies chosen by $flow, each called with three arguments. Flows 0, 1 and
 * the default take the second argument as the composer and the third as flag bits. They draw, in
 * turn, the auto-send settings with cooldown, keywords and session counters; the studio connection
 * watcher with the workspace binding panel; and a row holding the auto-interaction title, summary
 * and switch. Flow 2 draws nothing: it takes two lists and an optional page name and updates
 * AppStateStore, refreshing the schedule only when the second list's values change. Callbacks
 * built from $context are kept in the composer and reused on later passes.
 */
package app.ui2;

import android.content.Context;

import java.util.List;
import java.util.Set;

import app.autopilot.AutoPilot;
import app.storage.DensityHelper;
import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.MainlineController;
import app.studio.StudioLink;

public final class ConsoleScreens implements A3.Function3 {
    /**
     * Fixed for each instance; it decides which of the four bodies invoke runs.
     */
    public final int $flow;
    public final Context $context;

    public ConsoleScreens(Context context, int i) {
        this.$flow = i;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.$flow) {
            case 0:
                C0.N_2 composer = (C0.N_2) second;
                int iIntValue = ((Number) third).intValue();
                // When composer.P returns false for these flag bits, nothing is drawn and
                // composer.S() is called instead. The same gate opens every drawing flow.
                if (composer.P(iIntValue & 1, (iIntValue & 17) != 16)) {
                    boolean booleanValue = ((Boolean) ConsoleState.autoSendOn.getValue()).booleanValue();
                    Context context = this.$context;
                    boolean zH = composer.h(context);
                    Object objM = composer.M();
                    C0.g_2 composerEmptyMarker = C0.n_2.a;
                    // A new SettingsCallback is built and stored with h0 only when
                    // composer.h(context) is true or M() returns the C0.n_2.a marker; otherwise
                    // the object from M() is reused. Each such callback passes its own number (18,
                    // 19 or 26).
                    if (zH || objM == composerEmptyMarker) {
                        objM = new SettingsCallback(context, 18);
                        composer.h0(objM);
                    }
                    DebugComponents.renderSwitchRow("弹幕命中关键词自动发放", booleanValue, (A3.Function1) objM, composer, 6);
                    S0.m_2 modifier = S0.m_2.a;
                    e0.b_2.d(composer, e0.i0_2.b(modifier, 6.0f));
                    int iG = ConsoleState.cooldownSec.g();
                    boolean zH2 = composer.h(context);
                    Object objM2 = composer.M();
                    if (zH2 || objM2 == composerEmptyMarker) {
                        objM2 = new SettingsCallback(context, 19);
                        composer.h0(objM2);
                    }
                    DebugComponents.renderCounterStepper("冷却", iG, "秒", 10, (A3.Function1) objM2, composer, 3462, 0);
                    e0.b_2.d(composer, e0.i0_2.b(modifier, 6.0f));
                    DebugComponents.renderSectionHeader("券关键词", (String) ConsoleState.couponKeyword.getValue(), composer, 6);
                    DebugComponents.renderSectionHeader("福袋关键词", (String) ConsoleState.lotteryKeyword.getValue(), composer, 6);
                    int iG3 = AutoPilot.couponSentCount.g();
                    int iG4 = AutoPilot.blessingCount.g();
                    int iG5 = AutoPilot.routineCount.g();
                    int iG6 = AutoPilot.sendCount.g();
                    // The four counters are joined into one line. For example, with
                    // couponSentCount 3, blessingCount 1, routineCount 0 and sendCount 2, the
                    // numbers 3, 1, 0 and 2 appear in that order between the fixed labels.
                    DebugComponents.renderSectionHeader("本场自动发出", s.r_2.e("券 ", iG3, " 张 · 福袋 ", iG4, " 次 · 补库存 ").append(iG5).append(" 次 · 冷场保底 ").append(iG6).append(" 个").toString(), composer, 6);
                    String str = (String) AutoPilot.statusText.getValue();
                    // A status text for which J3.g_2.z0 is true is shown as a dash instead.
                    DebugComponents.renderSectionHeader("最近自动动作", J3.g_2.z0(str) ? "—" : str, composer, 6);
                } else {
                    composer.S();
                }
                return m3.Unit.INSTANCE;
            case 1:
                C0.N_2 composer2 = (C0.N_2) second;
                int iIntValue2 = ((Number) third).intValue();
                if (composer2.P(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    Boolean connected = (Boolean) StudioLink.connectedState.getValue();
                    boolean zBooleanValue = connected.booleanValue();
                    Object studioUrl = StudioLink.studioUrl.getValue();
                    boolean zG = composer2.g(zBooleanValue);
                    Context context2 = this.$context;
                    // The non-short-circuit | runs both composer checks. The watcher is rebuilt
                    // when either check is true and is then passed to C0.u_2.g together with
                    // connected and studioUrl.
                    boolean changed = zG | composer2.h(context2);
                    Object objM3 = composer2.M();
                    if (changed || objM3 == C0.n_2.a) {
                        objM3 = new BroadcastWatchdog(zBooleanValue, context2, null);
                        composer2.h0(objM3);
                    }
                    C0.u_2.g(connected, studioUrl, (A3.Function2) objM3, composer2);
                    BroadcastController.WorkspaceBindingPanel(zBooleanValue, composer2, 0);
                } else {
                    composer2.S();
                }
                return m3.Unit.INSTANCE;
            case 2:
                List list = (List) first;
                List list2 = (List) second;
                String str2 = (String) third;
                // A non-null page name only changes the selected page; workbenchList and themeMode
                // are left as they are.
                if (str2 != null) {
                    AppStateStore.selectedPage.setValue(str2);
                } else {
                    AppStateStore.workbenchList.setValue(list);
                    AppStateStore.selectedPage.setValue(null);
                    // The second list becomes a Set through n3.l_2.J0 and is compared with
                    // themeMode by Set.equals. A call with the same values in another order or
                    // with duplicates therefore skips DensityHelper.R and refreshSchedule.
                    Set setJ0 = n3.l_2.J0(list2);
                    C0.u0_2 composeState2 = AppStateStore.themeMode;
                    if (!setJ0.equals(composeState2.getValue())) {
                        composeState2.setValue(setJ0);
                        Context context3 = this.$context;
                        DensityHelper.R(context3, setJ0);
                        MainlineController.INSTANCE.refreshSchedule(context3);
                    }
                }
                return m3.Unit.INSTANCE;
            default:
                C0.N_2 composer3 = (C0.N_2) second;
                int iIntValue3 = ((Number) third).intValue();
                if (composer3.P(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    S0.m_2 modifier2 = S0.m_2.a;
                    app.scanner.C_2 fillModifier = e0.i0_2.a;
                    S0.f_2 rowAlignment = S0.b_2.U;
                    // The row node is assembled by hand: after a0() and then either k(nodeFactory)
                    // or k0(), depending on composer3.S, its policy, locals, key hash and modifier
                    // are written through the s1.f_2 setters. The column below repeats that
                    // sequence with its own policy and the weight object.
                    e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.a, rowAlignment, composer3, 48);
                    int i = Long.hashCode(composer3.T_3);
                    C0.y0_2 rowLocals = composer3.l();
                    S0.p_2 rowModifier = S0.a.c(composer3, fillModifier);
                    s1.y_2 nodeFactory = s1.f_2.b;
                    composer3.a0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    s1.e_2 setPolicy = s1.f_2.e;
                    C0.u_2.C(setPolicy, composer3, rowPolicy);
                    s1.e_2 setLocals = s1.f_2.d;
                    C0.u_2.C(setLocals, composer3, rowLocals);
                    s1.e_2 setKeyHash = s1.f_2.f;
                    C0.u_2.C(setKeyHash, composer3, Integer.valueOf(i));
                    s1.d_2 keyHashCheck = s1.f_2.g;
                    C0.u_2.y(composer3, keyHashCheck);
                    s1.e_2 setModifier = s1.f_2.c;
                    C0.u_2.C(setModifier, composer3, rowModifier);
                    if (!(1.0F > 0.0)) {
                        f0.a.a("invalid weight; must be greater than zero");
                    }
                    app.scanner.T_2 weight = new app.scanner.T_2(1.0F, true);
                    e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, S0.b_2.V, composer3, 0);
                    int i2 = Long.hashCode(composer3.T_3);
                    C0.y0_2 columnLocals = composer3.l();
                    S0.p_2 columnModifier = S0.a.c(composer3, weight);
                    composer3.a0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    C0.u_2.C(setPolicy, composer3, columnPolicy);
                    C0.u_2.C(setLocals, composer3, columnLocals);
                    A.n_2.s(i2, composer3, setKeyHash, composer3, keyHashCheck);
                    C0.u_2.C(setModifier, composer3, columnModifier);
                    long titleSize = z.c_2.t(14);
                    H1.k_2 fontWeight = H1.k_2.P;
                    z0.a2.b("自动互动（欢迎 · 关注 · 报时 · 弹幕回复）", null, BroadcastController.titleColor, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597830, 0, 262058);
                    // isAutoReply() is read here for the summary and again for the switch, so
                    // within one pass both show the same setting.
                    String summary = ConsoleState.isAutoReply() ? "已开：进人欢迎、报时、弹幕自动回复" : "已关：中控接管，不自动出声";
                    long bodySize = z.c_2.t(11);
                    z0.a2.b(summary, e0.b_2.t(modifier2, 0.0f, 4, 0.0f, 0.0f, 13), BroadcastController.bodyColor, bodySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 25008, 0, 262120);
                    // This p(true) comes after the two texts and ends the weighted column, so the
                    // switch that follows sits in the row beside it; the last p(true) ends the
                    // row.
                    composer3.p(true);
                    boolean zIsAutoReply = ConsoleState.isAutoReply();
                    Context context4 = this.$context;
                    boolean zH3 = composer3.h(context4);
                    Object objM4 = composer3.M();
                    if (zH3 || objM4 == C0.n_2.a) {
                        objM4 = new SettingsCallback(context4, 26);
                        composer3.h0(objM4);
                    }
                    z0.U1_2.a(zIsAutoReply, (A3.Function1) objM4, null, false, null, composer3, 0);
                    composer3.p(true);
                } else {
                    composer3.S();
                }
                return m3.Unit.INSTANCE;
        }
    }
}
