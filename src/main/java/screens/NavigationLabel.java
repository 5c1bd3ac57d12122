package screens;

/** The label of an item of the bottom bar (kind 1): the route's name in small text. */
public final class NavigationLabel implements A3.e_2 {
    public final int kind;
    public final String route;

    /** marker only keeps this constructor's signature apart; kind 1 is the only label there is. */
    public NavigationLabel(String route, int kind, byte marker) {
        this.kind = kind;
        this.route = route;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // No colour: the bar item gives the label its selected or unselected colour.
            z0.a2.b(route, null, Z0.t_2.UNSPECIFIED, z.c_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3ff46);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
