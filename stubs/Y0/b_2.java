// Stand-in for androidx.compose.ui.geometry.Offset (obfuscated Y0.b_2): an inline class over a long that packs
// x in the high 32 bits and y in the low 32 bits, each a float's raw bits.
package Y0;

/** A 2D offset: the boxed value holds the packed long, the static members work on packed longs. */
public final class b_2 {
    /** The packed x and y. */
    public final long a_2;

    public b_2(long packed) {
        this.a_2 = packed;
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** Packs x and y into one long. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset.getDistance: the length of the offset. */
    public static float c(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Offset.minus. */
    public static long d(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    /** Offset.plus. */
    public static long e(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    /** Offset.times(operand), with the factor first. */
    public static long f(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a_2 == a_2;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a_2);
    }

    @Override
    public String toString() {
        return "Offset(" + x(a_2) + ", " + y(a_2) + ")";
    }
}
