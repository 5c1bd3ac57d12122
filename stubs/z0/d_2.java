// Stand-in name for the R8 toString outline that R8 put in the material3 bucket (z0.d_2.a).
package z0;

/** Last step of a data-class toString; the same outline as A.n_2.p. */
public final class d_2 {
    private d_2() {
    }

    /** Appends the last value and the closing text and returns the whole text. */
    public static String a(StringBuilder builder, Object value, String tail) {
        return A.n_2.p(builder, value, tail);
    }
}
