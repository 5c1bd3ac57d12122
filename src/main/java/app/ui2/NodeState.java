package app.ui2;

/**
 * The workstation tab's card while nobody is signed in: a line saying what signing in unlocks,
 * then the account form (AccountScreenContent, mode 1) with its submit action and states
 * (register mode, name, password, password shown, status line, busy).
 */
public final class NodeState implements A3.f_2 {
    public final AccountScreenContent form;

    public NodeState(A3.f_2 submit, C0.j0_2 registerMode, C0.j0_2 name, C0.j0_2 password, C0.j0_2 passwordShown,
            C0.j0_2 status, C0.j0_2 busy) {
        this.form = new AccountScreenContent(submit, registerMode, name, password, passwordShown, status, busy);
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        B3.k_2.e(scope, "$this$CardBox");
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            BroadcastController.text("登录后解锁工作台：同步商品、绑定工作台和门店数据", null, BroadcastController.secondaryTextColor, 12,
                    null, composer);
            form.g(scope, composer, 6);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
