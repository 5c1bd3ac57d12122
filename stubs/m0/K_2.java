// Stand-in for Compose foundation text composables (obfuscated members of the R8-merged m0.K_2).
package m0;

/** The context menu area and selection handle of a text field. */
public final class K_2 {
    private K_2() {
    }

    /**
     * The context menu area of a text field (modifier, selection manager, content): a Box node with the
     * content. The stand-in's EditText shows Android's own text menu.
     */
    public static void e(S0.p_2 modifier, x0.g0_2 manager, M0.f_2 content, C0.N_2 composer, int changed) {
        s1.NodeEmitter.layout(composer, new androidx.compose.foundation.layout.BoxMeasurePolicy(S0.b_2.K, false),
                modifier == null ? S0.m_2.a : modifier, () -> content.h(composer, 0));
    }

    /** A selection handle of a text field; Android's EditText draws its own, so nothing is emitted. */
    public static void f(x0.g0_2 manager, boolean isStartHandle, C0.N_2 composer, int changed) {
    }
}
