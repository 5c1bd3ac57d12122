// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation (obfuscated I1.p_2).
package I1;

/** Shows a text field's characters as dots. */
public final class p_2 implements E_2 {
    public p_2() {
    }

    @Override
    public boolean hidesText() {
        return true;
    }
}
