// Stand-in for R8 outlines under the readable name the code gives them (app.hash.HashUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package app.hash;

/** R8 outlines of data-class hashCode and toString. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Last step of a data-class toString. */
    public static String appendTail(StringBuilder builder, Object value, String tail) {
        return A.n_2.p(builder, value, tail);
    }

    /** hashCode step for an int field. */
    public static int combineInt(int value, int hash, int multiplier) {
        return A.n_2.b(value, hash, multiplier);
    }

    /** hashCode step for an object field. */
    public static int combineString(int hash, int multiplier, Object value) {
        return A.n_2.d(hash, multiplier, value);
    }
}
