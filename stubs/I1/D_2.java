// Stand-in for androidx.compose.ui.text.input.VisualTransformation.Companion (obfuscated I1.D_2).
package I1;

/** Holder of VisualTransformation.None. */
public final class D_2 {
    /** VisualTransformation.None: the text as it is. */
    public static final E_2 a = () -> false;

    private D_2() {
    }
}
