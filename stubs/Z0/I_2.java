// Stand-in for androidx.compose.ui.graphics.Shape (obfuscated Z0.I_2).
package Z0;

/** The outline of a background, border or clip; the renderer draws it as a rectangle with rounded corners. */
public interface I_2 {
    /** Corner radius in pixels for a screen of this density (dp to pixel factor). */
    float cornerRadiusPx(float density);

    /** createOutline(size, layoutDirection, density): a rectangle, or a rounded one when the corners are round. */
    default graphics.ColorPalette a(long size, P1.m_2 layoutDirection, W0.c_2 density) {
        float width = Y0.b_2.x(size);
        float height = Y0.b_2.y(size);
        float radius = Math.min(cornerRadiusPx(density.c()), Math.min(width, height) / 2f);
        if (radius <= 0f) {
            return new G_2(new Y0.c_2(0f, 0f, width, height));
        }
        long corner = Y0.b_2.pack(radius, radius);
        return new H_2(new Y0.d_2(0f, 0f, width, height, corner, corner, corner, corner));
    }
}
