// Made-up name for IntSize equality (IntSize.equals-impl0 of androidx.compose.ui.unit).
package unit;

/** Compares packed sizes. */
public final class SemanticsUtil {
    private SemanticsUtil() {
    }

    /** Whether two packed sizes are equal. */
    public static boolean isSet(long first, long second) {
        return first == second;
    }
}
