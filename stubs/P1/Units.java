// Part of the Compose UI stand-in renderer: the unit arithmetic of androidx.compose.ui.unit (Dp to pixels,
// TextUnit packing) that the obfuscated and made-up names hand on to.
package P1;

import android.content.Context;
import android.util.TypedValue;

/**
 * Dp and TextUnit helpers. A TextUnit is a packed long like Compose's: the unit type in the high 32 bits
 * (1 = sp, 2 = em, 0 = unspecified) and the float value's bits in the low 32.
 */
public final class Units {
    /** TextUnit.Unspecified: no unit, NaN value. */
    public static final long UNSPECIFIED_TEXT = 0x7fc00000L;
    private static final long TYPE_SP = 0x1_0000_0000L;
    private static final long TYPE_EM = 0x2_0000_0000L;

    private Units() {
    }

    /** The TextUnit for value sp. */
    public static long sp(float value) {
        return TYPE_SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Whether a TextUnit is in sp. */
    public static boolean isSp(long textUnit) {
        return (textUnit & 0xff_0000_0000L) == TYPE_SP;
    }

    /** Whether a TextUnit is in em. */
    public static boolean isEm(long textUnit) {
        return (textUnit & 0xff_0000_0000L) == TYPE_EM;
    }

    /** The float value of a TextUnit, whatever its unit. */
    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    /** Pixels for a length in dp on this context's screen, rounded. */
    public static int px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
