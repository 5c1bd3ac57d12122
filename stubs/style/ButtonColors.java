// Made-up name for androidx.compose.ui.text.font.FontWeight (obfuscated H1.k_2), as the console renderer spells it.
package style;

/** The FontWeight type under this name, with the constants the console renderer reads. */
public interface ButtonColors extends H1.k_2 {
    /** FontWeight.Bold. */
    H1.Weight primary = H1.k_2.R;
    /** FontWeight.SemiBold. */
    H1.Weight secondary = H1.k_2.Q;
    /** FontWeight.Medium. */
    H1.Weight tertiary = H1.k_2.P;
}
