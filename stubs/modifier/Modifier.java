// Made-up name for androidx.compose.ui.Modifier (obfuscated S0.p_2) and its Companion (S0.m_2), as the code spells it.
package modifier;

/** The Modifier type under this name, holding the empty modifier. */
public interface Modifier extends S0.p_2 {
    /** Modifier (the Companion object): the empty modifier. */
    S0.m_2 Companion = S0.m_2.a;
}
