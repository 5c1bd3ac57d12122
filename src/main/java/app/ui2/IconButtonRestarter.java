package app.ui2;

import kotlin.jvm.functions.Function0;

/** Restarts DebugComponents.renderIconButton with the same arguments. */
public final class IconButtonRestarter implements A3.e_2 {
    public final String label;
    public final S0.p_2 modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public IconButtonRestarter(String label, S0.p_2 modifier, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        DebugComponents.renderIconButton(label, modifier, onClick, (C0.N_2) composer, C0.u_2.E(changed | 1), defaults);
        return m3.m_2.a;
    }
}
