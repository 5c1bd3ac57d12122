// Made-up name for androidx.compose.foundation.layout.FillElement (app.scanner.C_2), as the code spells it.
package app.scanner;

/** The fillMaxWidth element type under this name. */
public interface FillModifier extends S0.p_2 {
}
