// Stand-in for R8 outlines under the readable name the code gives them (strings.StringFormatter); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package strings;

/** R8 string outline. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** text + number. */
    public static String format(String text, int number) {
        return A.n_2.j(text, String.valueOf(number));
    }
}
