// Made-up name for androidx.compose.ui.text.font.FontWeight (obfuscated H1.k_2), as the code spells it.
package font;

/** The FontWeight type under this name, with its constants. */
public interface ButtonColors extends H1.k_2 {
    /** FontWeight.Bold. */
    H1.Weight Primary = H1.k_2.R;
    /** FontWeight.SemiBold. */
    H1.Weight Secondary = H1.k_2.Q;
    /** FontWeight.Bold. */
    H1.Weight bold = H1.k_2.R;
    /** FontWeight.Medium. */
    H1.Weight medium = H1.k_2.P;
}
