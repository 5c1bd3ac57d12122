package app.ui;

/** The setup card's live-room link box (kind 21): what is typed goes into the link's text state. */
public final class TextStateSetter implements A3.c_2 {
    public final C0.j0_2 state;
    public final int kind;

    public TextStateSetter(C0.j0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object text) {
        B3.k_2.e(text, "it");
        state.setValue((String) text);
        return m3.m_2.a;
    }
}
