// Made-up name for androidx.compose.ui.graphics.layer.GraphicsLayer, the layer handle a draw pass records into.
package app.graphics;

/** The layer a draw context is recording into. */
public interface GraphicsBlock {
}
