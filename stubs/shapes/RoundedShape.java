// Made-up name for androidx.compose.foundation.shape.RoundedCornerShape (obfuscated l0.d_2), as the code spells it.
package shapes;

/** The rounded shape type under this name. */
public interface RoundedShape extends Z0.I_2 {
}
