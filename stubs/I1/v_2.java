// Stand-in for a text input service type of androidx.compose.ui.text.input (obfuscated I1.v_2).
package I1;

/** A text input session the code only checks for. */
public interface v_2 {
}
