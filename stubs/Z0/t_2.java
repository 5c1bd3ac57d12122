// Stand-in for androidx.compose.ui.graphics.Color and its Companion (obfuscated Z0.t_2).
package Z0;

/**
 * Colours as Compose packs them in a long: an sRGB colour holds its ARGB value in the high 32 bits and colour
 * space 0 in the low bits; Color.Unspecified is 16.
 */
public final class t_2 {
    /** Color.Black. */
    public static final long b = pack(0xFF000000);
    /** Color.White. */
    public static final long c = pack(0xFFFFFFFF);
    /** Color.Transparent. */
    public static final long f = pack(0x00000000);
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    private t_2() {
    }

    /** Color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((a << 24) | (argb & 0x00FFFFFF));
    }

    /** The packed colour for an ARGB int. */
    public static long pack(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    /** Color.toArgb(): the ARGB int of a packed sRGB colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Whether a colour is given (not Color.Unspecified). */
    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }
}
