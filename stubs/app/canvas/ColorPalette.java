// Made-up name for the Android conversions of androidx.compose.ui.graphics (Color.toArgb, BlendMode.toPorterDuffMode).
package app.canvas;

import android.graphics.PorterDuff;

/** Compose colour and blend-mode values as Android takes them. */
public final class ColorPalette {
    /** The porter-duff modes in the order of Compose's BlendMode values (Clear = 0 ... Lighten = 17). */
    private static final PorterDuff.Mode[] MODES = {
        PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
        PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
        PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
        PorterDuff.Mode.ADD, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN,
        PorterDuff.Mode.LIGHTEN, PorterDuff.Mode.MULTIPLY,
    };

    private ColorPalette() {
    }

    /** Color.toArgb(). */
    public static int toArgb(long color) {
        return Z0.t_2.toArgb(color);
    }

    /** BlendMode.toPorterDuffMode(): modes Android's porter-duff set lacks draw as SRC_OVER. */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        return blendMode >= 0 && blendMode < MODES.length ? MODES[blendMode] : PorterDuff.Mode.SRC_OVER;
    }
}
