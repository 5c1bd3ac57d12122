package app.ui2;

/** Restarts a switch row of the console: kind 0 DebugComponents.renderSwitchRow, 1 renderToggleRow. */
public final class RenderLambda implements A3.e_2 {
    public final String label;
    public final boolean checked;
    public final Object onToggle;
    public final int changed;
    public final int kind;

    public RenderLambda(String label, boolean checked, Object onToggle, int changed, int kind) {
        this.label = label;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        int updated = C0.u_2.E(changed | 1);
        if (kind == 0) {
            DebugComponents.renderSwitchRow(label, checked, (kotlin.jvm.functions.Function1) onToggle, (C0.N_2) composer,
                    updated);
        } else {
            DebugComponents.renderToggleRow(label, checked, (A3.c_2) onToggle, (C0.N_2) composer, updated);
        }
        return m3.m_2.a;
    }
}
