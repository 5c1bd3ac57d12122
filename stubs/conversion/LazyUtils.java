// Made-up name for IntSize.toSize() of androidx.compose.ui.unit, as the code spells it.
package conversion;

/** Converts a packed size of whole pixels to a float size. */
public final class LazyUtils {
    private LazyUtils() {
    }

    /** IntSize.toSize(). */
    public static long asDp(long intSize) {
        return Y0.e_2.fromIntSize(intSize);
    }
}
