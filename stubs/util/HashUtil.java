// Stand-in for R8 outlines under the readable name the code gives them (util.HashUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package util;

/** R8 outlines. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Concatenation of three strings. */
    public static String concat(String first, String second, String third) {
        return A.n_2.k(first, second, third);
    }
}
