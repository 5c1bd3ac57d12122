// Made-up name for androidx.compose.ui.unit.Constraints (also app.layout.Constraints).
package unit;

/**
 * The smallest and largest width and height a layout may take, packed in a long: 16 bits each for minimum
 * width, maximum width, minimum height and maximum height (from the high bits down); 0xFFFF is no maximum.
 */
public class Constraints {
    /** Constraints.Infinity: no maximum. */
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xFFFF;

    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }

    /** The packed constraints. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) field(minWidth) << 48) | ((long) field(maxWidth) << 32) | ((long) field(minHeight) << 16)
                | field(maxHeight);
    }

    private static int field(int value) {
        return value == INFINITY ? UNBOUNDED : Math.min(value, UNBOUNDED - 1);
    }

    /** Field index 0 to 3 (min width, max width, min height, max height) of packed constraints. */
    public static int get(long packed, int index) {
        int value = (int) (packed >>> (48 - 16 * index)) & UNBOUNDED;
        return value == UNBOUNDED ? INFINITY : value;
    }
}
