// Stand-in for R8 outlines under the readable name the code gives them (material.TextFormatter); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package material;

/** R8 toString outline. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Appends the value and the closing text and returns the whole text. */
    public static String append(StringBuilder builder, Object value, String tail) {
        return A.n_2.p(builder, value, tail);
    }
}
