package app.ui;

import app.studio.ConsoleState;

/**
 * A field's change handler on one state, chosen by kind: 2 opens the plan dialog on the plan at the
 * long-pressed index; every other kind (the plan form's fields, the org code) stores the new value.
 */
public final class StateSetter implements A3.c_2 {
    public final C0.j0_2 state;
    public final int kind;

    public StateSetter(C0.j0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        state.setValue(kind == 2 ? ConsoleState.getPlans().get(((Number) value).intValue()) : value);
        return m3.m_2.a;
    }
}
