// Stand-in for R8 outlines under the readable name the code gives them (app.base.TextUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package app.base;

/** R8 string outline. */
public final class TextUtil {
    private TextUtil() {
    }

    /** text + number. */
    public static String join(String text, int number) {
        return A.n_2.j(text, String.valueOf(number));
    }
}
