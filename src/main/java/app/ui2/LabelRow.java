package app.ui2;

/**
 * A text action on a row of its own: the label in the accent colour with a chevron after it, the
 * whole row taking the tap. Bit 2 of defaults leaves the modifier at its default.
 */
public final class LabelRow {
    private LabelRow() {
    }

    public static void show(String text, S0.p_2 modifier, A3.a onClick, C0.N_2 composerArg, int changed, int defaults) {
        S0.p_2 base = (defaults & 2) != 0 || modifier == null ? S0.m_2.a : modifier;
        C0.N_2 composer = composerArg.Y(-1687339013);
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            S0.p_2 row = e0.b_2.r(Y.A_2.j(0, onClick, W0.g_2.a(e0.i0_2.a, l0.e_2.a(10)), null, true), 4, 10);
            BroadcastController.layout(composer, e0.e0_2.a(e0.h_2.d, S0.b_2.U, composer, 0), base.then(row), () -> {
                BroadcastController.text(text, null, BroadcastController.accentColor, 14, H1.k_2.P, composer);
                BroadcastController.text("›", null, BroadcastController.accentColor, 16, null, composer);
            });
        } else {
            composer.S();
        }
        C0.E0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionTask(text, modifier, onClick, changed, defaults);
        }
    }
}
