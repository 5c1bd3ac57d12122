// Made-up name for androidx.compose.ui.text.font.FontWeight (obfuscated H1.k_2), as the code spells it.
package app.style;

/** The FontWeight type under this name, with its constants. */
public interface ButtonColors extends H1.k_2 {
    /** FontWeight.Medium. */
    H1.Weight CAPTION = H1.k_2.P;
    /** FontWeight.Bold. */
    H1.Weight LABEL = H1.k_2.R;
    /** FontWeight.SemiBold. */
    H1.Weight TITLE = H1.k_2.Q;
}
