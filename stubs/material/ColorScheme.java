// Made-up name for androidx.compose.material3.ColorScheme (obfuscated z0.H_2), as the code spells it.
package material;

/** The ColorScheme type under this name. */
public interface ColorScheme {
}
