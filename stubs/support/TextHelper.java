// Stand-in for a compiler-made string helper (StringBuilder append of a number and a closing
// character), under the name the code gives it.
package support;

/** Ends a description being built in a StringBuilder. */
public final class TextHelper {
    private TextHelper() {
    }

    /** Appends value and then close to builder and returns the finished text. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return A.n_2.p(builder, value, String.valueOf(close));
    }
}
