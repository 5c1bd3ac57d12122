// Made-up name for androidx.compose.ui.graphics.CanvasHolder and the AndroidCanvas it holds.
package app.canvas;

/** Holds one Compose canvas whose Android canvas is swapped for each drawing pass. */
public final class CanvasHolder {
    public final CanvasState canvasState = new CanvasState();

    /** AndroidCanvas: a Compose canvas over the Android canvas in canvas. */
    public static final class CanvasState implements DrawCanvas {
        public android.graphics.Canvas canvas;

        /** enableZ: children drawn from here are ordered by elevation. */
        public void begin() {
            canvas.enableZ();
        }

        /** disableZ: ends the elevation ordering begin started. */
        public void end() {
            canvas.disableZ();
        }

        @Override
        public void f() {
            canvas.save();
        }

        @Override
        public void b() {
            canvas.restore();
        }
    }
}
