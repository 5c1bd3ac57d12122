// Stand-in for androidx.compose.ui.graphics.Shape (obfuscated Z0.I_2).
package Z0;

/** The outline of a background, border or clip; the renderer draws it as a rectangle with rounded corners. */
public interface I_2 {
    /** Corner radius in pixels for a screen of this density (dp to pixel factor). */
    float cornerRadiusPx(float density);
}
