/*
 * Renders a danmaku-reply summary inside a card box: a header row with a fixed title and a status
 * text, a counter row of four label/value pairs, then up to two warning lines. The four counts and
 * the highlight colour come from the constructor. The percentage and both warning counts are read
 * live from PublishMonitor on each pass, so they can be newer than the captured numbers.
 */
package app.ui2;

import app.studio.PublishMonitor;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DanmakuStatsContent implements Function3 {
    /**
     * $pct is not shown as a percentage: it is the value printed beside "弹幕", and when zero or
     * below it switches the header status to "等弹幕" in bodyColor. Otherwise the status reads
     * finalGate.g() + "% 有声" in $highlight, e.g. $pct 5 with finalGate.g() 80 gives "80% 有声".
     */
    public final int $pct;
    public final long $highlight;
    public final int $answered;
    public final int $spoken;
    public final int $queued;

    public DanmakuStatsContent(int i, long j, int i2, int i3, int i4) {
        this.$pct = i;
        this.$highlight = j;
        this.$answered = i2;
        this.$spoken = i3;
        this.$queued = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e0.w_2 CardBox = (e0.w_2) obj;
        C0.N_2 composer = (C0.N_2) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(CardBox, "$this$CardBox");
        // When composer.P rejects the pass, only composer.S() runs and nothing below is emitted.
        if (composer.P(iIntValue & 1, (iIntValue & 17) != 16)) {
            S0.m_2 companion = S0.m_2.a;
            app.scanner.C_2 fullWidth = e0.i0_2.a;
            e0.d_2 arrangement = e0.h_2.e;
            // Header row: title and voiced percentage
            e0.f0_2 headerMeasurePolicy = e0.e0_2.a(arrangement, S0.b_2.U, composer, 54);
            int hashCode = Long.hashCode(composer.T_3);
            C0.y0_2 localMap = composer.l();
            S0.p_2 headerModifier = S0.a.c(composer, fullWidth);
            s1.g_2.J.getClass();
            s1.y_2 nodeConstructor = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.k0();
            }
            // The setter keys are kept in locals so the counter row can reuse them with the same
            // nodeConstructor. There A.n_2.s takes the hash and both hash keys in place of the two
            // separate calls used here.
            s1.e_2 setMeasurePolicy = s1.f_2.e;
            C0.u_2.C(setMeasurePolicy, composer, headerMeasurePolicy);
            s1.e_2 setLocalMap = s1.f_2.d;
            C0.u_2.C(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            s1.e_2 setHash = s1.f_2.f;
            C0.u_2.C(setHash, composer, integer);
            s1.d_2 updateHash = s1.f_2.g;
            C0.u_2.y(composer, updateHash);
            s1.e_2 setModifier = s1.f_2.c;
            C0.u_2.C(setModifier, composer, headerModifier);
            long fontSize = z.c_2.t(13);
            H1.k_2 titleWeight = H1.k_2.P;
            z0.a2.b("弹幕应答 · 本场", null, BroadcastController.titleColor, fontSize, titleWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597830, 0, 262058);
            int count = this.$pct;
            z0.a2.b(count <= 0 ? "等弹幕" : PublishMonitor.finalGate.g() + "% 有声", null,
                    count <= 0 ? BroadcastController.bodyColor : this.$highlight, z.c_2.t(12), H1.k_2.R, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // p(true) closes the header row before the counter row node is started; the counter
            // row is closed the same way before the warnings.
            composer.p(true);
            // Counter row
            S0.p_2 modifierT = e0.b_2.t(fullWidth, 0.0F, 8, 0.0F, 0.0F, 13);
            e0.f0_2 statsMeasurePolicy = e0.e0_2.a(arrangement, S0.b_2.T, composer, 6);
            int hashCode1 = Long.hashCode(composer.T_3);
            C0.y0_2 localMap1 = composer.l();
            S0.p_2 modifierC = S0.a.c(composer, modifierT);
            composer.a0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.k0();
            }
            C0.u_2.C(setMeasurePolicy, composer, statsMeasurePolicy);
            C0.u_2.C(setLocalMap, composer, localMap1);
            A.n_2.s(hashCode1, composer, setHash, composer, updateHash);
            C0.u_2.C(setModifier, composer, modifierC);
            BroadcastController.LabelValueRow("弹幕", String.valueOf(count), composer, 6);
            BroadcastController.LabelValueRow("已答", String.valueOf(this.$answered), composer, 6);
            BroadcastController.LabelValueRow("已出声", String.valueOf(this.$spoken), composer, 6);
            BroadcastController.LabelValueRow("排队", String.valueOf(this.$queued), composer, 6);
            composer.p(true);
            C0.r0_2 counterG = PublishMonitor.silentGate;
            // The silent warning appears only while silentGate.g() is above zero; its text comes
            // from s.r_2.c with that count and two fixed pieces, drawn in borderColor.
            if (counterG.g() > 0) {
                composer.X(-244292366);
                String strC = s.r_2.c(counterG.g(), "没出声 ", " 条（合成失败，正在重试）");
                long fontSize3 = z.c_2.t(11);
                z0.a2.b(strC, e0.b_2.t(companion, 0.0F, 4, 0.0F, 0.0F, 13), BroadcastController.borderColor,
                        fontSize3, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                composer.p(false);
            } else {
                composer.X(-244132530);
                composer.p(false);
            }
            C0.r0_2 counterG2 = PublishMonitor.dropGate;
            // The drop warning appears only while dropGate.g() is above zero. A count of 3 with
            // lastReplyText "hi" reads "丢弃 3 条：hi", and a null lastReplyText is joined as "null".
            // Each warning branch opens its own composer.X key and closes with p(false).
            if (counterG2.g() > 0) {
                composer.X(-244076947);
                String strR = "丢弃 " + counterG2.g() + " 条：" + (String) PublishMonitor.lastReplyText.getValue();
                long fontSize4 = z.c_2.t(11);
                z0.a2.b(strR, e0.b_2.t(companion, 0.0F, 4, 0.0F, 0.0F, 13), BroadcastController.borderColor2,
                        fontSize4, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                composer.p(false);
            } else {
                composer.X(-243912306);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
