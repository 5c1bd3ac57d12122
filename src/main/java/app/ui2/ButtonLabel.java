/*
 * Draws a button's text label, choosing by style. Style 0 uses the accent color with z.c_2.t(12),
 * and any other style passes 0L for both color and size; both use weight H1.k_2.P and the skip
 * check below.
 */
package app.ui2;

public final class ButtonLabel implements A3.f_2 {
    public final int style;
    public final String label;

    public ButtonLabel(String str, int i) {
        this.style = i;
        this.label = str;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        switch (this.style) {
            case 0: {
                e0.g0_2 buttonScope = (e0.g0_2) scope;
                C0.N_2 composerImpl = (C0.N_2) composer;
                int intValue = (Integer) changed;
                B3.k_2.e(buttonScope, "$this$OutlinedButton");
                // P gets false as its second argument only when flags & 0x11 equal 16; then S runs
                // instead of the text call.
                if (composerImpl.P(intValue & 1, (intValue & 0x11) != 16)) {
                    long j7 = BroadcastController.accentColor;
                    long r6 = z.c_2.t(12);
                    H1.k_2 fontWeight = H1.k_2.P;
                    z0.a2.b(this.label, null, j7, r6, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                } else {
                    composerImpl.S();
                }
                return m3.m_2.a;
            }
            default: {
                e0.g0_2 buttonScope2 = (e0.g0_2) scope;
                C0.N_2 composerImpl2 = (C0.N_2) composer;
                int intValue2 = (Integer) changed;
                B3.k_2.e(buttonScope2, "$this$Button");
                if (composerImpl2.P(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    H1.k_2 fontWeight2 = H1.k_2.P;
                    // Unlike style 0, color and size are passed as 0L here, and the mask arguments
                    // differ to match.
                    z0.a2.b(this.label, null, 0L, 0L, fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 1572864, 0, 262078);
                } else {
                    composerImpl2.S();
                }
                return m3.m_2.a;
            }
        }
    }
}
