// Made-up name for androidx.compose.material3.ButtonColors (obfuscated z0.p_2), as the code spells it.
package material;

/** The ButtonColors type under this name. */
public interface ButtonColors {
}
