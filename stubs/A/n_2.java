// Stand-in for R8's outline class A.n_2: short code sequences that R8 moved out of many methods
// (steps of data-class hashCode and toString, string concatenation). The readable names of the
// same outlines (HashUtil, StringFormatter, TextFormatter...) hand on to these.
package A;

/** R8 outlines: one step each. */
public final class n_2 {
    private n_2() {
    }

    /** hashCode step for an int field: (hash + value) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** hashCode step for an object field: (hash + value.hashCode()) * multiplier. */
    public static int d(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** hashCode step for a boolean field. */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Concatenation of two strings. */
    public static String j(String first, String second) {
        return first + second;
    }

    /** Concatenation of three strings. */
    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    /** Last step of a data-class toString: appends the last field and the closing text. */
    public static String p(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
