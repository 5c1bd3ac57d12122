package app.ui2;

/** Writes a fixed index into state when clicked: a form chip (kind 0) or a list card (kind 1). */
public final class SetValueAction implements A3.a {
    public final int value;
    public final C0.j0_2 state;
    public final int kind;

    public SetValueAction(int value, C0.j0_2 state, int kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(value);
        return m3.m_2.a;
    }
}
