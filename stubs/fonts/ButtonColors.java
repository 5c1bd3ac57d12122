// Made-up name for androidx.compose.ui.text.font.FontWeight (obfuscated H1.k_2), as the code spells it.
package fonts;

/** The FontWeight type under this name, with its constants. */
public interface ButtonColors extends H1.k_2 {
    /** FontWeight.Bold. */
    H1.Weight Primary = H1.k_2.R;
    /** FontWeight.SemiBold. */
    H1.Weight Secondary = H1.k_2.Q;
}
