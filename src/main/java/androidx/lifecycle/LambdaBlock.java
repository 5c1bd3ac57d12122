package androidx.lifecycle;

/**
 * The activity's composable content, chosen by kind (MainActivity sets kind 18, the root screen:
 * app.ui2.MainFrame with the activity as its host).
 */
public final class LambdaBlock implements A3.e_2 {
    public final int kind;
    public final b.l_2 activity;

    public LambdaBlock(int kind, b.l_2 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            app.ui2.MainFrame.show(activity, composer, 0);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
