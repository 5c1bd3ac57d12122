// Made-up name for androidx.compose.ui.graphics.Brush (also app.canvas.BrushHolder).
package graphics;

/** Brush under this name. */
public interface ShaderSpec extends app.canvas.BrushHolder {
}
