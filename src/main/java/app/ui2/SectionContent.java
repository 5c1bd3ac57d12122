/*
 * Holds one of three small section bodies, chosen by kind. Kind 0 lays out a confirmation text for
 * making a voice the secondary voice, plus a same-gender warning when the flag is set. Kind 1
 * shows PromoBannerKt.ExpandableTip with the flag and a click callback. Kind 2 passes a section
 * and the flag to m0.K_2.f. The constructors assign kinds 0, 2 and 1 in that order, and their
 * trailing int is not stored.
 */
package app.ui2;

import app.overlay.PromoBannerKt;
import app.studio.VoiceInfo;

public final class SectionContent implements A3.e_2 {
    public final Object $arg;
    public final boolean $flag;
    public final int kind;

    public SectionContent(VoiceInfo voice, boolean flag) {
        this.kind = 0;
        this.$arg = voice;
        this.$flag = flag;
    }

    public SectionContent(x0.g0_2 section, boolean flag, int i) {
        this.kind = 2;
        this.$arg = section;
        this.$flag = flag;
    }

    public SectionContent(boolean flag, A3.a onClick, int i) {
        this.kind = 1;
        this.$flag = flag;
        this.$arg = onClick;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.N_2 composer = (C0.N_2) obj;
                int flags = (Integer) obj2;
                // When composer.P returns false, the column and its text are skipped through
                // composer.S.
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    S0.m_2 modifier = S0.m_2.a;
                    e0.v_2 measurePolicy = e0.t_2.a(e0.h_2.c, S0.b_2.V, composer, 0);
                    int hash = Long.hashCode(composer.T_3);
                    C0.y0_2 localMap = composer.l();
                    S0.p_2 materialized = S0.a.c(composer, modifier);
                    s1.g_2.J.getClass();
                    s1.y_2 nodeFactory = s1.f_2.b;
                    composer.a0();
                    // When composer.S is true, a node is created from nodeFactory through
                    // composer.k; otherwise composer.k0 is called on the existing one. Measure
                    // policy, local map, hash and modifier are then written to it.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    C0.u_2.C(s1.f_2.e, composer, measurePolicy);
                    C0.u_2.C(s1.f_2.d, composer, localMap);
                    C0.u_2.C(s1.f_2.f, composer, Integer.valueOf(hash));
                    C0.u_2.y(composer, s1.f_2.g);
                    C0.u_2.C(s1.f_2.c, composer, materialized);
                    VoiceInfo voice = (VoiceInfo) this.$arg;
                    // The label asks whether the voice should become the secondary voice, which
                    // only speaks in some segments and is locked once the broadcast starts.
                    String label = A.n_2.k("确认把「", BroadcastController.formatVoiceLabel(voice), "」设为副播音色？副播只在部分段落接话，开播后锁死。");
                    long fontSize = z.c_2.t(13);
                    z0.a2.b(label, null, BroadcastController.titleColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Each branch opens a group with its own key through composer.X and closes it
                    // with p(false); the p(true) after the branch closes the column.
                    if (this.$flag) {
                        composer.X(1078710267);
                        // The warning says this voice has the same gender as the main host, so
                        // viewers may take them for one person. The modifier adds 8 of top
                        // padding.
                        String warning = A.n_2.k("⚠ 这一支和主播都是", BroadcastController.normalizeGender(voice.gender), "，听感很接近；观众容易以为是同一个人。");
                        long warningSize = z.c_2.t(12);
                        z0.a2.b(warning, e0.b_2.t(modifier, 0.0f, 8, 0.0f, 0.0f, 13), BroadcastController.borderColor, warningSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                        composer.p(false);
                    } else {
                        composer.X(1078997327);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            case 1:
                C0.N_2 composer2 = (C0.N_2) obj;
                ((Integer) obj2).intValue();
                PromoBannerKt.ExpandableTip(this.$flag, (A3.a) this.$arg, composer2, C0.u_2.E(1));
                return m3.m_2.a;
            default:
                C0.N_2 composer3 = (C0.N_2) obj;
                ((Integer) obj2).intValue();
                m0.K_2.f((x0.g0_2) this.$arg, this.$flag, composer3, C0.u_2.E(1));
                return m3.m_2.a;
        }
    }
}
