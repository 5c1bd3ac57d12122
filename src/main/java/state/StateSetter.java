package state;

/**
 * The login form's text setters (onValueChange of its fields), chosen by kind: 25 writes the
 * account field's text into its state, 26 the password field's.
 */
public final class StateSetter implements A3.c_2 {
    public final int kind;
    public final C0.j0_2 state;

    public StateSetter(C0.j0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object text) {
        B3.k_2.e(text, kind == 25 ? "account" : "password");
        state.setValue((String) text);
        return m3.m_2.a;
    }
}
