// Made-up name for androidx.compose.ui.Modifier.Companion (obfuscated S0.m_2), as the code spells it.
package app.modifier;

/** The empty modifier's type under this name. */
public interface BaseModifier extends S0.p_2 {
    /** Modifier (the Companion object): the empty modifier. */
    S0.m_2 INSTANCE = S0.m_2.a;
}
