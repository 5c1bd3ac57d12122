// Made-up name for androidx.compose.ui.graphics.Shape (obfuscated Z0.I_2), as the code spells it.
package graphics;

/** The Shape type under this name. */
public interface Shape extends Z0.I_2 {
}
