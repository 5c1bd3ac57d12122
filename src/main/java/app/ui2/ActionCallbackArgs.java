package app.ui2;

import kotlin.jvm.functions.Function0;

/** The plan dialog's dismiss buttons: 删除 (only for a saved plan) and 取消. */
public final class ActionCallbackArgs implements A3.e_2 {
    public final Function0 onDelete;
    public final Function0 onDismiss;

    public ActionCallbackArgs(Function0 onDelete, Function0 onDismiss) {
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object composerArg, Object flags) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) flags;
        if (!composer.P(changed & 1, (changed & 3) != 2)) {
            composer.S();
            return m3.m_2.a;
        }
        composer.X(0x44656c);
        if (onDelete != null) {
            z0.k_2.e(onDelete, null, true, null, null, null, null, ComposableSingletons.lambda2025255339, composer, 0,
                    0x7a);
        }
        composer.p(false);
        z0.k_2.e(onDismiss, null, true, null, null, null, null, ComposableSingletons.lambdaMinus827274586, composer, 0,
                0x7a);
        return m3.m_2.a;
    }
}
