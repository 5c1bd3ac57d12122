package app.ui2;

/** Restarts DebugComponents.renderToggleButton (a choice chip) with the same arguments. */
public final class ChoiceChipRestarter implements A3.e_2 {
    public final int changed;
    public final kotlin.jvm.functions.Function0 onClick;
    public final S0.p_2 modifier;
    public final String label;
    public final boolean selected;

    public ChoiceChipRestarter(int changed, kotlin.jvm.functions.Function0 onClick, S0.p_2 modifier, String label, boolean selected) {
        this.changed = changed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        DebugComponents.renderToggleButton(label, selected, modifier, onClick, (C0.N_2) composer, C0.u_2.E(changed | 1));
        return m3.m_2.a;
    }
}
