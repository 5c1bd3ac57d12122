package app.ui2;

/**
 * The password field's slots of the account form: kind 2 its label, which asks for a new
 * password in register mode; kind 3 its trailing 显示 / 隐藏 toggle of the visibility state.
 */
public final class MultiComposable implements A3.e_2 {
    public final C0.j0_2 state;
    public final int kind;

    public MultiComposable(C0.j0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.P(changed & 1, (changed & 3) != 2)) {
            composer.S();
            return m3.m_2.a;
        }
        boolean on = BroadcastController.readBoolean(state);
        if (kind == 2) {
            BroadcastController.text(on ? "设置密码（至少 6 位）" : "密码", null, BroadcastController.secondaryTextColor, 13, null, composer);
        } else {
            S0.p_2 toggle = e0.b_2.r(Y.A_2.j(0, () -> {
                state.setValue(!on);
                return kotlin.Unit.INSTANCE;
            }, S0.m_2.a, null, true), 4, 4);
            BroadcastController.text(on ? "隐藏" : "显示", toggle, BroadcastController.accentColor, 13, H1.k_2.P, composer);
        }
        return m3.m_2.a;
    }
}
