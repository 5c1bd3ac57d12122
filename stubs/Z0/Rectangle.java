// Part of the Compose UI stand-in renderer: RectangleShape (androidx.compose.ui.graphics.RectangleShapeKt) under
// all its names.
package Z0;

/** A shape with square corners. */
public final class Rectangle implements I_2, graphics.Shape {
    Rectangle() {
    }

    @Override
    public float cornerRadiusPx(float density) {
        return 0f;
    }
}
