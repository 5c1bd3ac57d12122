// Stand-in for R8 outlines under the readable name the code gives them (formatting.TextFormatter); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package formatting;

/** R8 toString outline. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Last step of a data-class toString. */
    public static String finish(StringBuilder builder, Object value, String tail) {
        return A.n_2.p(builder, value, tail);
    }
}
