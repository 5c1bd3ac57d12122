// Made-up name for androidx.compose.ui.graphics.Color's inline-class helpers (obfuscated Z0.t_2), as the code
// spells it.
package graphics;

/** Color equality, toString, stability marker and Color.Transparent under these names. */
public final class ColorUtil {
    /** Color.$stable: the Compose compiler's stability marker of Color (stable). */
    public static final int STABLE = 0;
    /** Color.Transparent. */
    public static final long TRANSPARENT = Z0.t_2.f;

    private ColorUtil() {
    }

    /** Color.equals-impl0: two packed colours are the same colour. */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** Color.toString-impl: "Color(red, green, blue, alpha, colour space)". */
    public static String describe(long color) {
        int argb = Z0.t_2.toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255f + ", " + ((argb >> 8) & 0xFF) / 255f + ", " + (argb & 0xFF) / 255f
                + ", " + ((argb >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }
}
