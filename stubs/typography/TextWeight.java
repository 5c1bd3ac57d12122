// Made-up name for androidx.compose.ui.text.font.FontWeight (obfuscated H1.k_2), as the code spells it.
package typography;

/** The FontWeight type under this name, with its constants. */
public interface TextWeight extends H1.k_2 {
    /** FontWeight.Medium. */
    H1.Weight emphasis = H1.k_2.P;
    /** FontWeight.Bold. */
    H1.Weight header = H1.k_2.R;
}
