/*
 * Renders one of two composable bodies chosen by variant, and both share ten state holders.
 * Variant 0 draws a product-pool card from the ArrayList passed as context: a count line, an
 * optional status line, and a button whose ProductSyncAction receives the list and every state.
 * Any other variant draws a screen frame that starts a BillingUsageReporter once and shows the
 * banner, stats card, fee line and a status section, followed by an end button running a
 * LiveEndAction. context must be an ArrayList for variant 0 and an android Context otherwise, or
 * the cast in that branch fails.
 */
package app.ui2;

import android.content.Context;

import java.util.ArrayList;

public final class ProductPoolContent implements A3.f_2 {
    /**
     * 0 selects the card body in g; every other value falls to the default branch.
     */
    public final int variant;
    public final Object context;
    public final C0.j0_2 statusMessage;
    public final C0.j0_2 enabled;
    public final C0.j0_2 refreshState;
    public final C0.j0_2 filterState;
    public final C0.j0_2 sortState;
    public final C0.j0_2 feeText;
    public final C0.j0_2 pageState;
    public final C0.j0_2 actionState;
    public final C0.j0_2 sourceState;
    public final C0.j0_2 countState;

    /**
     * All ten states share one type, so the compiler cannot catch a swapped argument; callers must
     * pass them in exactly this order, with the variant last.
     */
    public ProductPoolContent(Object obj, C0.j0_2 mutableState, C0.j0_2 mutableState2, C0.j0_2 mutableState3, C0.j0_2 mutableState4, C0.j0_2 mutableState5, C0.j0_2 mutableState6, C0.j0_2 mutableState7, C0.j0_2 mutableState8, C0.j0_2 mutableState9, C0.j0_2 mutableState10, int i) {
        this.variant = i;
        this.context = obj;
        this.statusMessage = mutableState;
        this.enabled = mutableState2;
        this.refreshState = mutableState3;
        this.filterState = mutableState4;
        this.sortState = mutableState5;
        this.feeText = mutableState6;
        this.pageState = mutableState7;
        this.actionState = mutableState8;
        this.sourceState = mutableState9;
        this.countState = mutableState10;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        C0.g_2 empty = C0.n_2.a;
        m3.m_2 unit = m3.m_2.a;
        switch (this.variant) {
            case 0: {
                e0.w_2 columnScope = (e0.w_2) obj;
                C0.N_2 composer2 = (C0.N_2) obj2;
                int intValue = (Integer) obj3;
                B3.k_2.e(columnScope, "$this$CardBox");
                if (composer2.P(intValue & 1, (intValue & 17) != 16)) {
                    long j = z.c_2.t(10);
                    H1.k_2 buttonColors = H1.k_2.R;
                    long j2 = z.c_2.t(1);
                    long bodyColor = BroadcastController.bodyColor;
                    z0.a2.b("连锁商品池", null, bodyColor, j, buttonColors, j2, null, 0L, 0, false, 0, 0, null, composer2, 102261126, 0, 261802);
                    ArrayList contextVoiceSource = (ArrayList) this.context;
                    // An empty list shows "先到中控台读取直播间商品". Otherwise the text comes from s.r_2.c,
                    // which is given the list size (for example 3) between "已读取 " and the
                    // shared-pool suffix.
                    String str = contextVoiceSource.isEmpty() ? "先到中控台读取直播间商品" : s.r_2.c(contextVoiceSource.size(), "已读取 ", " 个商品 · 员工自动共用同一商品池和话术");
                    long j3 = z.c_2.t(12);
                    S0.m_2 modifierMax = S0.m_2.a;
                    float textAnnotationCount = 8;
                    z0.a2.b(str, e0.b_2.t(modifierMax, 0.0f, textAnnotationCount, 0.0f, 0.0f, 13), bodyColor, j3, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 25008, 0, 262120);
                    if (!J3.g_2.z0((String) this.statusMessage.getValue())) {
                        composer2.X(-178070981);
                        String str2 = (String) this.statusMessage.getValue();
                        // The status line uses accentColor unless J3.g_2.r0 matches "失败" or "还没"
                        // in it, in which case it uses borderColor2; both r0 calls pass false as
                        // their last argument.
                        long bodyColor2 = !J3.g_2.r0((String) this.statusMessage.getValue(), "失败", false)
                                && !J3.g_2.r0((String) this.statusMessage.getValue(), "还没", false)
                                ? BroadcastController.accentColor : BroadcastController.borderColor2;
                        long long$default = z.c_2.t(12);
                        z0.a2.b(str2, e0.b_2.t(modifierMax, 0.0f, textAnnotationCount, 0.0f, 0.0f, 13), bodyColor2, long$default, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262120);
                        composer2.p(false);
                    } else {
                        composer2.X(-177880858);
                        composer2.p(false);
                    }
                    C0.j0_2 mutableStateLinkedHashMap2 = this.enabled;
                    // The button is enabled only while the enabled state holds false. The same
                    // state goes to ConsoleSectionContent (index 3) for the button's content, so
                    // one flag drives both.
                    boolean buttonEnabled = !(Boolean) mutableStateLinkedHashMap2.getValue();
                    S0.p_2 modifierPaddingWith2 = e0.b_2.t(e0.i0_2.b(e0.i0_2.a, 48), 0.0f, textAnnotationCount, 0.0f, 0.0f, 13);
                    l0.d_2 textAnnotationCount2 = l0.e_2.a(16);
                    e0.a0_2 dpShape = z0.q_2.a_2;
                    z0.p_2 localSemanticColors = z0.q_2.a(BroadcastController.accentColor, 0L, composer2, 14);
                    // ProductSyncAction is rebuilt only when composer.h(list) returns true or the
                    // slot holds the C0.n_2.a sentinel. statusMessage is its last argument here,
                    // not its first as in this class's constructor.
                    boolean listChanged = composer2.h(contextVoiceSource);
                    Object rememberedValue = composer2.M();
                    if (listChanged || rememberedValue == empty) {
                        ProductSyncAction productSyncAction = new ProductSyncAction(
                                contextVoiceSource,
                                this.enabled,
                                this.refreshState,
                                this.filterState,
                                this.sortState,
                                this.feeText,
                                this.pageState,
                                this.actionState,
                                this.sourceState,
                                this.countState,
                                this.statusMessage);
                        composer2.h0(productSyncAction);
                        rememberedValue = productSyncAction;
                    }
                    z0.k_2.b((A3.a) rememberedValue, modifierPaddingWith2, buttonEnabled, textAnnotationCount2, localSemanticColors, null, null, null,
                            M0.l_2.d(-472168788, new ConsoleSectionContent(mutableStateLinkedHashMap2, 3), composer2), composer2, 805306416, 480);
                } else {
                    composer2.S();
                }
                return unit;
            }
            default: {
                e0.w_2 columnScope2 = (e0.w_2) obj;
                C0.N_2 composer3 = (C0.N_2) obj2;
                int intValue2 = (Integer) obj3;
                B3.k_2.e(columnScope2, "$this$ScreenFrame");
                if (composer3.P(1 & intValue2, (intValue2 & 17) != 16)) {
                    Object consumedResult2 = composer3.M();
                    C0.j0_2 mutableStateLinkedHashMap = this.enabled;
                    C0.j0_2 mutableStateLinkedHashMap7 = this.feeText;
                    // The reporter is remembered only through the sentinel check, with no key, so
                    // it is created on the first pass. It keeps the first context and the
                    // LiveEndAction (last argument 2) it was built with even if context later
                    // changes. It is then handed to C0.u_2.f together with unit.
                    if (consumedResult2 == empty) {
                        BillingUsageReporter billingUsageReporter = new BillingUsageReporter(this.statusMessage, this.enabled, this.refreshState, this.filterState, this.sortState, this.feeText, new LiveEndAction((Context) this.context, this.refreshState, this.feeText, this.actionState, this.sourceState, this.countState, this.enabled, this.sortState, this.filterState, this.pageState, 2), null);
                        composer3.h0(billingUsageReporter);
                        consumedResult2 = billingUsageReporter;
                    }
                    C0.u_2.f((A3.e_2) consumedResult2, composer3, unit);
                    BroadcastController.VoiceInfoBanner((Boolean) mutableStateLinkedHashMap.getValue(), composer3, 0);
                    BroadcastController.LiveStatsCard(0, composer3);
                    // The fee line shows "算力计费：" followed by the fee text. It uses borderColor2
                    // when r0 matches "还没", "失败" or "余额不足", and accentColor otherwise.
                    if (!J3.g_2.z0((String) mutableStateLinkedHashMap7.getValue())) {
                        composer3.X(794981316);
                        String str3 = s.r_2.d("算力计费：", (String) mutableStateLinkedHashMap7.getValue());
                        long bodyColor3 = !J3.g_2.r0((String) mutableStateLinkedHashMap7.getValue(), "还没", false)
                                && !J3.g_2.r0((String) mutableStateLinkedHashMap7.getValue(), "失败", false)
                                && !J3.g_2.r0((String) mutableStateLinkedHashMap7.getValue(), "余额不足", false)
                                ? BroadcastController.accentColor : BroadcastController.borderColor2;
                        long long$default2 = z.c_2.t(11);
                        z0.a2.b(str3, e0.b_2.s(S0.m_2.a, 4, 0.0f, 2), bodyColor3, long$default2, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24624, 0, 262120);
                        composer3.p(false);
                    } else {
                        composer3.X(795203989);
                        composer3.p(false);
                    }
                    C0.j0_2 mutableStateLinkedHashMap8 = this.pageState;
                    BroadcastController.renderSection(M0.l_2.d(-90466675, new LiveStatusCard(this.enabled, this.statusMessage, this.refreshState, mutableStateLinkedHashMap8, 0), composer3), composer3, 6);
                    Context appContext = (Context) this.context;
                    // Unlike the copy inside the reporter, this LiveEndAction (last argument 1) is
                    // rebuilt whenever composer.h(appContext) returns true, so the end button
                    // follows a new context.
                    boolean contextChanged = composer3.h(appContext);
                    Object rememberedValue2 = composer3.M();
                    if (contextChanged || rememberedValue2 == empty) {
                        LiveEndAction liveEndAction = new LiveEndAction(appContext, this.refreshState, this.feeText, this.actionState, this.sourceState, this.countState, this.enabled, this.sortState, this.filterState, mutableStateLinkedHashMap8, 1);
                        composer3.h0(liveEndAction);
                        rememberedValue2 = liveEndAction;
                    }
                    A3.a endAction = (A3.a) rememberedValue2;
                    S0.p_2 modifierHeight = e0.i0_2.b(e0.i0_2.a, 52);
                    l0.d_2 textAnnotationCount3 = l0.e_2.a(20);
                    e0.a0_2 dpShape2 = z0.q_2.a_2;
                    // The third argument is false here, in the position where variant 0 passes
                    // buttonEnabled. The label comes from
                    // ComposableSingletons.lambdaMinus1138046851, which wraps ComposeLambda 14.
                    z0.k_2.b(endAction, modifierHeight, false, textAnnotationCount3, z0.q_2.a(BroadcastController.borderColor2, 0L, composer3, 14), null, null, null, ComposableSingletons.lambdaMinus1138046851, composer3,
                            805306416, 484);
                } else {
                    composer3.S();
                }
                return unit;
            }
        }
    }
}
