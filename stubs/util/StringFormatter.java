// Stand-in for R8 outlines under the readable name the code gives them (util.StringFormatter); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package util;

/** R8 string outline. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Concatenation of two strings. */
    public static String concat(String first, String second) {
        return A.n_2.j(first, second);
    }
}
