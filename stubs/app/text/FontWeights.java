// Made-up name for androidx.compose.ui.text.font.FontWeight (obfuscated H1.k_2), as the code spells it.
package app.text;

/** The FontWeight type under this name, with its constants. */
public interface FontWeights extends H1.k_2 {
    /** FontWeight.Bold. */
    H1.Weight Bold = H1.k_2.R;
    /** FontWeight.Medium. */
    H1.Weight Medium = H1.k_2.P;
    /** FontWeight.SemiBold. */
    H1.Weight SemiBold = H1.k_2.Q;
}
