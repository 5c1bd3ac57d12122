// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter (obfuscated Z0.m_2; ColorFilter.tint).
package Z0;

/** A colour filter that blends a colour over what is drawn. */
public final class m_2 {
    public final int blendMode;
    public final long color;

    public m_2(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    /** The Android filter. */
    public android.graphics.ColorFilter toAndroid() {
        return new android.graphics.PorterDuffColorFilter(t_2.toArgb(color), app.canvas.ColorPalette.toPorterDuffMode(blendMode));
    }
}
