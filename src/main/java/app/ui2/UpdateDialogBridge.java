/*
 * Forwards the captured text, icon values, subtitle and action to
 * DebugComponents.renderCounterStepper on each call, despite the class name. The integer argument
 * is read and discarded.
 */
package app.ui2;

// 重组时把捕获的参数转发给 renderCounterStepper
public final class UpdateDialogBridge implements A3.e_2 {
    public final int $changed;
    public final int $changed1;
    public final A3.c_2 $onAction;
    public final String $strings;
    public final String $subtitle;
    public final int $icon;
    public final int $iconRes;

    public UpdateDialogBridge(String strings, int icon, String subtitle, int iconRes, A3.c_2 onAction, int changed, int changed1) {
        this.$strings = strings;
        this.$icon = icon;
        this.$subtitle = subtitle;
        this.$iconRes = iconRes;
        this.$onAction = onAction;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object h(Object composer, Object i) {
        C0.N_2 composer2 = (C0.N_2) composer;
        ((Integer) i).intValue();
        // Bit 0 is forced on in $changed before C0.u_2.E maps it, while $changed1 is passed on
        // unchanged.
        int iUpdateChangedFlags = C0.u_2.E(this.$changed | 1);
        String str = this.$strings;
        int i2 = this.$icon;
        String str2 = this.$subtitle;
        int i3 = this.$iconRes;
        A3.c_2 function1 = this.$onAction;
        DebugComponents.renderCounterStepper(str, i2, str2, i3, function1, composer2, iUpdateChangedFlags, this.$changed1);
        return m3.m_2.a;
    }
}
