// Made-up name for androidx.compose.ui.text.font.FontWeight (obfuscated H1.k_2), as the code spells it.
package fonts;

/** The FontWeight type under this name, with its constants. */
public interface TextWeight extends H1.k_2 {
    /** FontWeight.Bold. */
    H1.Weight HEADING = H1.k_2.R;
    /** FontWeight.Medium. */
    H1.Weight LABEL = H1.k_2.P;
    /** FontWeight.SemiBold. */
    H1.Weight TITLE = H1.k_2.Q;
}
