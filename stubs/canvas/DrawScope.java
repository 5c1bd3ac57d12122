// Made-up name for androidx.compose.ui.graphics.drawscope.ContentDrawScope.
package canvas;

/** A draw scope that can draw the node's own content. */
public interface DrawScope extends painting.Painter {
    void drawContent();
}
