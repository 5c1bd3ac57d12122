package app.ui2;

import kotlin.jvm.functions.Function0;

/** Restarts DebugComponents.renderFilledButton with the same arguments. */
public final class FilledButtonRestarter implements A3.e_2 {
    public final String label;
    public final S0.p_2 modifier;
    public final boolean enabled;
    public final long color;
    public final Function0 onClick;
    public final int changed;

    public FilledButtonRestarter(String label, S0.p_2 modifier, boolean enabled, long color, Function0 onClick,
            int changed) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        DebugComponents.renderFilledButton(label, modifier, enabled, color, onClick, (C0.N_2) composer,
                C0.u_2.E(changed | 1));
        return m3.m_2.a;
    }
}
