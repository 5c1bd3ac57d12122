// Made-up name for androidx.compose.ui.graphics.Brush.
package app.canvas;

/** What a shape is filled or stroked with (SolidColor, Z0.O_2, is one). */
public interface BrushHolder {
}
