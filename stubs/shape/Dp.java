// Made-up name for androidx.compose.foundation.shape.RoundedCornerShape (obfuscated l0.d_2), as the code spells it.
package shape;

/** The rounded shape type under this name. */
public interface Dp extends Z0.I_2 {
}
