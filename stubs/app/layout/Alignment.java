// Made-up name for androidx.compose.ui.Alignment and its Horizontal and Vertical forms (obfuscated S0.g_2, S0.e_2, S0.f_2), as the code spells it.
package app.layout;

/** An alignment type under this name. */
public interface Alignment extends S0.g_2, S0.e_2, S0.f_2 {
}
