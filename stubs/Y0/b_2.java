// Stand-in for androidx.compose.ui.geometry.Offset (obfuscated Y0.b_2).
package Y0;

/**
 * A point or vector as Compose packs it in a long: the x float's bits in the high 32 bits, y's in the low 32.
 * The statics work on packed values, as the inline class's methods do.
 */
public final class b_2 {
    /** The packed offset. */
    public final long a_2;

    public b_2(long packed) {
        this.a_2 = packed;
    }

    /** The packed offset (x, y). */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The x of a packed pair. */
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y of a packed pair. */
    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Offset.getDistance(): the length of the vector. */
    public static float c(long offset) {
        return (float) Math.hypot(x(offset), y(offset));
    }

    /** Offset.minus. */
    public static long d(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    /** Offset.plus. */
    public static long e(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    /** Offset.times(factor). */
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
}
