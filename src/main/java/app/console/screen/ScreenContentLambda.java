package app.console.screen;

import app.ui2.BroadcastController;

/**
 * Button labels. Kind 5, the account form's submit button: 登录 or 注册 by the register state, and
 * 登录中… / 注册中… while the request runs. Kind 6, a voice row's preview button: its status text
 * while one is given (the button is disabled then), else 试听.
 */
public final class ScreenContentLambda implements A3.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.P(changed & 1, (changed & 17) != 16)) {
            composer.S();
            return m3.m_2.a;
        }
        String label;
        if (kind == 5) {
            boolean loading = BroadcastController.readBoolean((C0.j0_2) first);
            boolean register = BroadcastController.isRegisterMode((C0.j0_2) second);
            label = loading ? (register ? "注册中…" : "登录中…") : (register ? "注册" : "登录");
        } else {
            label = first == null ? "试听" : (String) first;
        }
        z0.a2.b(label, null, 0L, 0L, H1.k_2.Q, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3ff16);
        return m3.m_2.a;
    }
}
