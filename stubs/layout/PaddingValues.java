// Made-up name for androidx.compose.foundation.layout.PaddingValues (obfuscated e0.a0_2), as the code spells it.
package layout;

/** The PaddingValues type under this name. */
public interface PaddingValues extends e0.a0_2 {
}
