// Made-up name for androidx.compose.ui.Modifier (obfuscated S0.p_2), as the code spells it.
package app.modifier;

/** The Modifier type under this name. */
public interface UiModifier extends S0.p_2 {
}
