// Made-up name for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (obfuscated e0.f_2), as the code spells it.
package app.scanner;

/** An arrangement type under this name. */
public interface VerticalArrangement extends e0.f_2 {
}
