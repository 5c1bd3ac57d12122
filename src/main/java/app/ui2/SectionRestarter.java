package app.ui2;

/** Restarts DebugComponents.renderSection with the same arguments. */
public final class SectionRestarter implements A3.e_2 {
    public final String title;
    public final String action;
    public final A3.a onAction;
    public final M0.f_2 content;
    public final int changed;
    public final int defaults;

    public SectionRestarter(String title, String action, A3.a onAction, M0.f_2 content, int changed, int defaults) {
        this.title = title;
        this.action = action;
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        DebugComponents.renderSection(title, action, onAction, content, (C0.N_2) composer, C0.u_2.E(changed | 1),
                defaults);
        return m3.m_2.a;
    }
}
