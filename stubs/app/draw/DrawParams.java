// Made-up name for androidx.compose.ui.graphics.drawscope.CanvasDrawScope and its DrawContext.
package app.draw;

/** A draw scope: the context a drawing pass draws through (canvas, size, direction, layer). */
public final class DrawParams {
    public final DrawContext drawScope = new DrawContext(this);

    /** The draw context. */
    public DrawContext getContext() {
        return drawScope;
    }

    /** Where a pass draws: its canvas, size and constraints, layout direction and the layer it records into. */
    public static final class DrawContext {
        public final DrawParams drawContext;
        public Object block;
        private app.canvas.DrawCanvas canvas;
        private long size;
        private app.layout.Constraints constraints;
        private app.layout.LayoutDirection layoutDirection = P1.m_2.Ltr;

        DrawContext(DrawParams owner) {
            this.drawContext = owner;
        }

        public app.canvas.DrawCanvas getCanvas() {
            return canvas;
        }

        public void setCanvas(app.canvas.DrawCanvas canvas) {
            this.canvas = canvas;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public app.layout.Constraints getConstraints() {
            return constraints;
        }

        public void setConstraints(app.layout.Constraints constraints) {
            this.constraints = constraints;
        }

        public app.layout.LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }

        public void setLayoutDirection(app.layout.LayoutDirection layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
    }
}
