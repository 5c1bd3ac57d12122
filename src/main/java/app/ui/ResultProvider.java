/*
 * Supplies a value from a FocusBoundsNode on demand, chosen by kind: kind 0 returns its tracked
 * bounds, and any other kind computes bounds from its focus target.
 */
package app.ui;

public final class ResultProvider implements A3.a {
    public final int kind;
    public final FocusBoundsNode owner;

    public ResultProvider(FocusBoundsNode focusBoundsNode, int i) {
        this.kind = i;
        this.owner = focusBoundsNode;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        FocusBoundsNode node = this.owner;
        switch (i) {
            case 0:
                return node.trackedBounds;
            default: {
                X0.C_2 focusTarget = node.focusTarget;
                // bounds stays null unless K.X of the focus target is true.
                boolean attached = ((S0.o_2) focusTarget).K.X;
                Y0.c_2 bounds = null;
                if (attached) {
                    X0.A_2 state = focusTarget.R0();
                    int ordinal = state.ordinal();
                    // Ordinals 0 to 2 produce bounds, ordinal 3 leaves them null, and any other
                    // ordinal throws B2.c_2.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            throw new B2.c_2();
                        }
                    } else if (state.a()) {
                        // When state.a() is true, the target's own bounds come from P0 with a null
                        // argument.
                        bounds = focusTarget.P0(null);
                    } else {
                        // Bounds of the focused child, relative to this target
                        X0.C_2 focused = ((X0.q_2) ((t1.s_2) s1.k_2.w(focusTarget)).getFocusOwner()).f();
                        if (focused != null) {
                            bounds = focused.P0(s1.k_2.u(focusTarget));
                        }
                    }
                }
                return bounds;
            }
        }
    }
}
