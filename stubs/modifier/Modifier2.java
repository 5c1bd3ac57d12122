// Made-up name for androidx.compose.ui.Modifier (obfuscated S0.p_2), as the code spells it.
package modifier;

/** The Modifier type under this name. */
public interface Modifier2 extends S0.p_2 {
}
