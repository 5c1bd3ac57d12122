// Made-up name for IntSize equality of androidx.compose.ui.unit (as unit.SemanticsUtil.isSet).
package app.layout;

/** Compares packed sizes. */
public final class SemanticsUtil {
    private SemanticsUtil() {
    }

    public static boolean isSameSize(long first, long second) {
        return unit.SemanticsUtil.isSet(first, second);
    }
}
