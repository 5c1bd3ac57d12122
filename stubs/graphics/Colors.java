// Made-up name for androidx.compose.ui.graphics.ColorKt (obfuscated Z0.z_2), as the code spells it.
package graphics;

/** Color(argb) under this name. */
public final class Colors {
    private Colors() {
    }

    /** Color(argb: Long) (Z0.z_2.d). */
    public static long fromArgb(long argb) {
        return Z0.z_2.d(argb);
    }
}
