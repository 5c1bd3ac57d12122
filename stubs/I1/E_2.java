// Stand-in for androidx.compose.ui.text.input.VisualTransformation (obfuscated I1.E_2).
package I1;

/** How a text field shows its text: as it is, or hidden like a password. */
public interface E_2 {
    /** Whether the text is shown as dots. */
    boolean hidesText();
}
