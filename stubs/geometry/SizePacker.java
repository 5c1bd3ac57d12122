// Made-up name for DpSize(width.dp, height.dp) of androidx.compose.ui.unit, as the code spells it.
package geometry;

/** Packs a size given in whole dp. */
public final class SizePacker {
    private SizePacker() {
    }

    /** DpSize(width.dp, height.dp): the two lengths packed as floats, like a Size. */
    public static long packSize(int width, int height) {
        return Y0.b_2.pack(width, height);
    }
}
