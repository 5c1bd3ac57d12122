// Stand-in for R8 outlines under the readable name the code gives them (app.support.HashUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package app.support;

/** R8 outlines. */
public final class HashUtil {
    private HashUtil() {
    }

    /** text + number. */
    public static String format(String text, int number) {
        return A.n_2.j(text, String.valueOf(number));
    }
}
