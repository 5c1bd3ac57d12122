// Stand-in for R8 outlines under the readable name the code gives them (app.util.HashUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package app.util;

/** R8 outlines of data-class hashCode and toString. */
public final class HashUtil {
    private HashUtil() {
    }

    /** hashCode step for a boolean field. */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return A.n_2.e(hash, multiplier, value);
    }

    /** hashCode step for an int field. */
    public static int combineInt(int value, int hash, int multiplier) {
        return A.n_2.b(value, hash, multiplier);
    }

    /** hashCode step for a long field: (hash + Long.hashCode(value)) * multiplier. */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** hashCode step for an object field. */
    public static int combineString(int hash, int multiplier, Object value) {
        return A.n_2.d(hash, multiplier, value);
    }

    /** Last step of a data-class toString. */
    public static String finishToString(StringBuilder builder, Object value, String tail) {
        return A.n_2.p(builder, value, tail);
    }
}
