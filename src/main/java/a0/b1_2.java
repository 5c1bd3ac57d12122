package a0;

/** Writes the value it is called with into state (kind 1: the console's selected tab). */
public final class b1_2 implements A3.c_2 {
    public final C0.j0_2 state;
    public final int kind;

    public b1_2(C0.j0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        state.setValue(value);
        return m3.m_2.a;
    }
}
