// Part of the Compose UI stand-in renderer: the one class of the Alignment constants
// (androidx.compose.ui.BiasAlignment and its Horizontal and Vertical forms).
package S0;

/** An alignment, two-dimensional or along one axis, held as an Android gravity. */
public final class Align implements g_2, e_2, f_2, ui.Alignment, ui.HorizontalAlignment, ui.VerticalAlignment,
        modifier.HorizontalAlignment, modifier.VerticalAlignment, app.layout.Alignment, app.modifier.HorizontalAlignment {
    private final int gravity;

    Align(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int gravity() {
        return gravity;
    }
}
