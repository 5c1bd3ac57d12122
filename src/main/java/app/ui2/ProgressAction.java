/*
 * A two-argument composable callback that passes the stored content lambda and the composer from
 * p1 to one of four functions chosen by kind. The flags sent through C0.u_2.E are fixed per
 * branch: 7 for kinds 0 and 1, 439 for kind 2, and 55 for any other kind. The two-argument
 * constructor always gives kind 2.
 */
package app.ui2;

public final class ProgressAction implements A3.e_2 {
    public final int kind;
    public final M0.f_2 state;

    public ProgressAction(M0.f_2 content, int changed) {
        kind = 2;
        float v = z0.j_2.a_2;
        float v2 = z0.j_2.a_2;
        state = content;
    }

    /**
     * Kind 0 goes to BroadcastController.renderSection, 1 to i0.l_2.c, 2 to z0.j_2.b, and any
     * other value to z0.I1_2.a.
     */
    public ProgressAction(M0.f_2 content, int changed, int kind) {
        this.kind = kind;
        state = content;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        m3.m_2 unit = m3.m_2.a;
        C0.N_2 res = (C0.N_2) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0: {
                int p = C0.u_2.E(7);
                BroadcastController.renderSection(this.state, res, p);
                return unit;
            }
            case 1: {
                int p = C0.u_2.E(7);
                i0.l_2.c(this.state, res, p);
                return unit;
            }
            case 2: {
                int p = C0.u_2.E(439);
                float v = z0.j_2.a_2;
                float v2 = z0.j_2.a_2;
                z0.j_2.b(this.state, res, p);
                return unit;
            }
            default: {
                int p = C0.u_2.E(55);
                z0.I1_2.a(this.state, res, p);
                return unit;
            }
        }
    }
}
