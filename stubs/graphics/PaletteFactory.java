// Made-up name for androidx.compose.ui.graphics.Shape (Z0.I_2 holds it) and its createOutline.
package graphics;

/** Shape under this name. */
public interface PaletteFactory extends Z0.I_2 {
    /** createOutline(size, layoutDirection, density). */
    default ColorPalette create(long size, units.LayoutDirection layoutDirection, W0.c_2 density) {
        return a(size, (P1.m_2) layoutDirection, density);
    }
}
