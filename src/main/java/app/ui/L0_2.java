package app.ui;

import app.ui2.DebugComponents;

/**
 * Restart lambdas of two console pieces, chosen by kind: 1 DebugComponents.renderActionButton,
 * 2 renderHeaderCard, each called again with the same arguments.
 */
public final class L0_2 implements A3.e_2 {
    public final String first;
    public final String second;
    public final Object third;
    public final int changed;
    public final int kind;

    public L0_2(String first, String second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        int updated = C0.u_2.E(changed | 1);
        if (kind == 1) {
            DebugComponents.renderActionButton(first, second, (A3.c_2) third, (C0.N_2) composer, updated);
        } else {
            DebugComponents.renderHeaderCard(first, second, (S0.p_2) third, (C0.N_2) composer, updated);
        }
        return m3.m_2.a;
    }
}
