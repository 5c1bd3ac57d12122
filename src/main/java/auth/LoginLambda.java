package auth;

/**
 * The account form's submit button (kind 3): hands the typed name and password and whether the
 * form is in register mode to the submit action.
 */
public final class LoginLambda implements A3.a {
    public final A3.f_2 submit;
    public final C0.j0_2 name;
    public final C0.j0_2 password;
    public final C0.j0_2 registerMode;
    public final int kind;

    public LoginLambda(A3.f_2 submit, C0.j0_2 name, C0.j0_2 password, C0.j0_2 registerMode, int kind) {
        this.submit = submit;
        this.name = name;
        this.password = password;
        this.registerMode = registerMode;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        submit.g(name.getValue(), password.getValue(), registerMode.getValue());
        return m3.m_2.a;
    }
}
