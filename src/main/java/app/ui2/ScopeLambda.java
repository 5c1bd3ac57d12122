package app.ui2;

/** Restarts the smart-send screen (DebugComponents.renderDebugScreen, kind 7). */
public final class ScopeLambda implements A3.e_2 {
    public final int changed;
    public final int kind;

    public ScopeLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        DebugComponents.renderDebugScreen(C0.u_2.E(changed | 1), (C0.N_2) composer);
        return m3.m_2.a;
    }
}
