/*
 * Renders a card box's body as a column of setup steps. It shows a product card with $unitCount, a
 * go-live card driven by AppStateStore.isSyncing and a room-link card driven by
 * RoomLinkManager.getActive(). Below them come a voice settings panel, an org code text field, an
 * optional converted-link row with a button, an optional status line and a stop-schedule section.
 * The constructor captures the label, count, context and five C0.j0_2 states, and invoke reads
 * them afresh on every pass. Callbacks are built when composer.M() returns the C0.n_2.a sentinel,
 * or, for context-capturing ones, when composer.h(context) is true.
 */
package app.ui2;

import android.content.Context;

import app.actions.ActionHandler;
import app.autopilot.RoomLinkManager;
import app.studio.AppStateStore;
import app.ui.TextStateSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CardRowContent implements Function3 {
    public final TileSheet $unit;
    public final String $unitLabel;
    public final int $unitCount;
    public final Context $context;
    /**
     * The five C0.j0_2 states share one type, so only constructor order tells them apart.
     * $assistVoiceState goes only into ActionHandler variant 17, and $orgCodeInput is read as the
     * text field's String. $orgInputError is read as a String for the status line and is handed to
     * the link button. $enableStopSchedule is read as a Boolean and $stopSchedule as a Number for
     * ScheduleStopSection.
     */
    public final C0.j0_2 $assistVoiceState;
    public final C0.j0_2 $orgCodeInput;
    public final C0.j0_2 $orgInputError;
    public final C0.j0_2 $enableStopSchedule;
    public final C0.j0_2 $stopSchedule;

    /**
     * Arguments are stored positionally; swapping two of the last five would still compile but
     * rewire which state each control reads and writes.
     */
    public CardRowContent(TileSheet tileSheet, String str, int i, Context context, C0.j0_2 mutableState,
            C0.j0_2 mutableState2, C0.j0_2 mutableState3, C0.j0_2 mutableState4, C0.j0_2 mutableState5) {
        this.$unit = tileSheet;
        this.$unitLabel = str;
        this.$unitCount = i;
        this.$context = context;
        this.$assistVoiceState = mutableState;
        this.$orgCodeInput = mutableState2;
        this.$orgInputError = mutableState3;
        this.$enableStopSchedule = mutableState4;
        this.$stopSchedule = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e0.w_2 CardBox = (e0.w_2) obj;
        C0.N_2 composer = (C0.N_2) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(CardBox, "$this$CardBox");
        // When composer.P rejects this pass, only composer.S() runs in the else branch and none of
        // the cards below are emitted.
        if (composer.P(iIntValue & 1, (iIntValue & 17) != 16)) {
            NavIcon navIcon = NavIcon.PRODUCT;
            ConsoleColor consoleColor = ConsoleColor.BLUE;
            int count = this.$unitCount;
            // Count and colour move together: a count of 3 shows "3" in accentColor, while 0 or
            // any negative count shows "--" in borderColor.
            String valueOf = count > 0 ? String.valueOf(count) : "--";
            long borderColor = BroadcastController.borderColor;
            long accentColor = BroadcastController.accentColor;
            long j3 = count > 0 ? accentColor : borderColor;
            Object objM = composer.M();
            C0.g_2 empty = C0.n_2.a;
            // ActionHandler variant 17 over $assistVoiceState is created only on a pass where M()
            // hands back the empty sentinel, and is then given to h0. It is the only click handler
            // among the three cards, since the other two pass null.
            if (objM == empty) {
                objM = new ActionHandler(this.$assistVoiceState, 17);
                composer.h0(objM);
            }
            Function0 onProductClick = (Function0) objM;
            String unitLabel = this.$unitLabel;
            TileSheet tileSheet = this.$unit;
            BroadcastController.SpriteInfoCard(tileSheet, navIcon, consoleColor, "1 · 商品卡 · 自动读取", unitLabel,
                    valueOf, j3, onProductClick, composer, 12586416, 0);
            NavIcon navIcon2 = NavIcon.LIVE;
            ConsoleColor consoleColor2 = ConsoleColor.GREEN;
            C0.u0_2 syncing = AppStateStore.isSyncing;
            // isSyncing is read twice, once for text and once for colour: true gives "可开播" in
            // accentColor, false gives "先注册" in borderColor.
            BroadcastController.SpriteInfoCard(tileSheet, navIcon2, consoleColor2, "2 · 点开播", "话术与音色由算力节点生成",
                    ((Boolean) syncing.getValue()).booleanValue() ? "可开播" : "先注册",
                    ((Boolean) syncing.getValue()).booleanValue() ? accentColor : borderColor, null, composer, 28080,
                    128);
            NavIcon navIcon3 = NavIcon.LINK;
            ConsoleColor consoleColor3 = ConsoleColor.AMBER;
            C0.u0_2 linkState = RoomLinkManager.linkState;
            // Text and colour come from two separate RoomLinkManager.getActive() calls: active
            // shows "已连接" in accentColor, inactive shows "待粘贴" in borderColor.
            BroadcastController.SpriteInfoCard(tileSheet, navIcon3, consoleColor3, "3 · 直播间链接", "粘贴直播间链接",
                    RoomLinkManager.getActive() ? "已连接" : "待粘贴", RoomLinkManager.getActive() ? accentColor : borderColor,
                    null, composer, 28080, 128);
            Object objM1 = composer.M();
            // C0.y_2(23) captures no state, so it is built only for the empty sentinel and never
            // rebuilt afterwards.
            if (objM1 == empty) {
                objM1 = new C0.y_2(23);
                composer.h0(objM1);
            }
            BroadcastController.VoiceSettingsPanel(tileSheet, (Function0) objM1, composer, 48);
            C0.j0_2 mutableState = this.$orgCodeInput;
            String str3 = (String) mutableState.getValue();
            Object objM2 = composer.M();
            // The text field shows $orgCodeInput's current value and gets a TextStateSetter
            // (variant 21) over that same state as its change callback, so edits land in the state
            // read here.
            if (objM2 == empty) {
                objM2 = new TextStateSetter(mutableState, 21);
                composer.h0(objM2);
            }
            Function1 function1 = (Function1) objM2;
            S0.m_2 companion = S0.m_2.a;
            app.scanner.C_2 fullWidth = e0.i0_2.a;
            float topPadding = 6;
            z0.e1_2.a(str3, function1, e0.b_2.t(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13), false, null,
                    ComposableSingletons3.inputLabel, ComposableSingletons3.inputPlaceholder, null, null, null, null,
                    false, 3, 0, l0.e_2.a(16), null, composer, 14156208, 113246208, 5898040);
            // The link row appears only when RoomLinkManager.getRoomUrl() is non-blank. Each
            // branch opens composer.X with its own key and closes with composer.p(false); keep
            // that pairing when editing either branch so both paths leave the composer balanced.
            boolean noRoomUrl = StringsKt.isBlank(RoomLinkManager.getRoomUrl());
            Context context = this.$context;
            C0.j0_2 mutableState2 = this.$orgInputError;
            if (!noRoomUrl) {
                composer.X(-1616101803);
                // Row showing the converted room link and its action button
                S0.p_2 modifierT = e0.b_2.t(fullWidth, 0.0F, 2, 0.0F, 0.0F, 13);
                S0.f_2 centerVertically = S0.b_2.U;
                e0.f0_2 rowMeasurePolicy = e0.e0_2.a(e0.h_2.a, centerVertically, composer, 48);
                int hashCode = Long.hashCode(composer.T_3);
                C0.y0_2 localMap = composer.l();
                S0.p_2 materialized = S0.a.c(composer, modifierT);
                s1.g_2.J.getClass();
                s1.y_2 nodeConstructor = s1.f_2.b;
                // Row node setup runs a0, then k(nodeConstructor) when composer.S is true or k0
                // otherwise, then sets measure policy, local map, hash and modifier through the
                // s1.f_2 keys. The p(true) near the end of the branch closes this node before
                // p(false) closes the group.
                composer.a0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.k0();
                }
                C0.u_2.C(s1.f_2.e, composer, rowMeasurePolicy);
                C0.u_2.C(s1.f_2.d, composer, localMap);
                Integer integer = hashCode;
                C0.u_2.C(s1.f_2.f, composer, integer);
                C0.u_2.y(composer, s1.f_2.g);
                C0.u_2.C(s1.f_2.c, composer, materialized);
                String strD = s.r_2.d("已转成 ", RoomLinkManager.getRoomUrl());
                long fontSize = z.c_2.t(11);
                if (!(1.0F > 0.0)) {
                    f0.a.a("invalid weight; must be greater than zero");
                }
                z0.a2.b(strD, new app.scanner.T_2(1.0F, true), accentColor, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 24960, 24960, 241640);
                // The button callback, AiConfig variant 4, captures both the context and
                // $orgInputError. It is rebuilt whenever composer.h(context) is true, not only
                // when the empty sentinel comes back.
                boolean zH = composer.h(context);
                Object objM3 = composer.M();
                if (zH || objM3 == empty) {
                    objM3 = new AiConfig(context, mutableState2, 4);
                    composer.h0(objM3);
                }
                z0.k_2.f((Function0) objM3, null, false, null, null, null, ComposableSingletons3.linkButtonContent,
                        composer, 805306368, 510);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(-1615095636);
                composer.p(false);
            }
            // The status line shows only for a non-blank $orgInputError, whether or not the link
            // row was shown. It is drawn in accentColor when J3.n_2.o0(value, "已") returns true
            // and in borderColor otherwise.
            if (!StringsKt.isBlank((String) mutableState2.getValue())) {
                composer.X(-1615001148);
                String value = (String) mutableState2.getValue();
                long statusColor = J3.n_2.o0((String) mutableState2.getValue(), "已") ? accentColor : borderColor;
                long fontSize2 = z.c_2.t(12);
                z0.a2.b(value, e0.b_2.t(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), statusColor, fontSize2, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.p(false);
            } else {
                composer.X(-1614690900);
                composer.p(false);
            }
            C0.j0_2 mutableState3 = this.$enableStopSchedule;
            boolean zBooleanValue = (Boolean) mutableState3.getValue();
            C0.j0_2 mutableState4 = this.$stopSchedule;
            int iIntValue2 = ((Number) mutableState4.getValue()).intValue();
            boolean zH1 = composer.h(context);
            Object objM4 = composer.M();
            if (zH1 || objM4 == empty) {
                // Two ContextHandler callbacks get the same two states in opposite order: variant
                // 1 takes the enable flag first, variant 2 takes the schedule first. Like the link
                // button, both are rebuilt when composer.h(context) is true.
                objM4 = new ContextHandler(context, mutableState3, mutableState4, 1);
                composer.h0(objM4);
            }
            Function1 function12 = (Function1) objM4;
            boolean zH2 = composer.h(context);
            Object objM5 = composer.M();
            if (zH2 || objM5 == empty) {
                objM5 = new ContextHandler(context, mutableState4, mutableState3, 2);
                composer.h0(objM5);
            }
            BroadcastController.ScheduleStopSection(zBooleanValue, iIntValue2, function12, (Function1) objM5, composer,
                    0);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
