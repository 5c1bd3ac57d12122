package app.ui2;

/** The small label of a console text field (DebugComponents.renderActionButton). */
public final class ItemListRenderer implements A3.e_2 {
    public final String label;
    public final int kind;

    public ItemListRenderer(String label, int kind, byte unused) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object flags) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) flags;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            z0.a2.b(label, null, 0L, z.c_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
