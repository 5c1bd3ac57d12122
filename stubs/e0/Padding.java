// Part of the Compose UI stand-in renderer: the one class of PaddingValues (androidx.compose.foundation.layout
// PaddingValuesImpl) under all its names.
package e0;

/** PaddingValues(start, top, end, bottom), in dp. */
public final class Padding implements a0_2, layout.PaddingValues, layout.ContentPadding, app.scanner.ContentPadding,
        app.scanner.Y_2 {
    private final float start;
    private final float top;
    private final float end;
    private final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float start() {
        return start;
    }

    @Override
    public float top() {
        return top;
    }

    @Override
    public float end() {
        return end;
    }

    @Override
    public float bottom() {
        return bottom;
    }
}
