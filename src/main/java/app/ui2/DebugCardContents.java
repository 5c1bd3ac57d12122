package app.ui2;

/**
 * The smart-send screen's fixed section bodies: the after-sale, capability, sales and session
 * record cards (ConsoleContentRenderer kinds 3 to 6, held in ComposableSingletons) and the plan
 * dialog's title.
 */
public final class DebugCardContents {
    public static final M0.f_2 afterSaleBody = ComposableSingletons.lambdaMinus1334234923;
    public static final M0.f_2 capsBody = ComposableSingletons.lambdaMinus806840873;
    public static final M0.f_2 salesBody = ComposableSingletons.lambda879591799;
    public static final M0.f_2 recordBody = ComposableSingletons.lambda1143288824;
    public static final M0.f_2 planDialogTitle = new M0.f_2(-1214706361, (A3.e_2) (composerArg, flags) -> {
        C0.N_2 composer = (C0.N_2) composerArg;
        if (composer.P((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            z0.a2.b("福袋方案", null, 0L, z.c_2.t(16), H1.k_2.P, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262126);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }, false);

    private DebugCardContents() {
    }
}
