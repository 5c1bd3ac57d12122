// Made-up name for androidx.compose.ui.graphics.Outline (graphics.ColorPalette holds it).
package graphics;

/** Outline under this name. */
public abstract class GradientBrush extends ColorPalette {
}
