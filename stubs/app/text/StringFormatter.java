// Stand-in for R8 outlines under the readable name the code gives them (app.text.StringFormatter); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package app.text;

/** R8 string-building outlines. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** A builder holding the five parts in order, for the caller to go on appending. */
    public static StringBuilder buildStatus(String first, Object second, String third, Object fourth, String fifth) {
        return s.r_2.f(first, second, third, fourth, fifth);
    }

    /** prefix + count + suffix. */
    public static String concat(int count, String prefix, String suffix) {
        return s.r_2.c(count, prefix, suffix);
    }

    /** A builder holding the five parts in order, for the caller to go on appending. */
    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return s.r_2.f(first, second, third, fourth, fifth);
    }
}
