// Stand-in for R8's outline class A.n_2: short code sequences that R8 moved out of many methods
// (steps of data-class hashCode and toString, string concatenation). The readable names of the
// same outlines (HashUtil, StringFormatter, TextFormatter...) hand on to these.
package A;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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

    /**
     * The composite-key-hash step of an inlined Layout: sets the key hash on the node when it is new
     * or the hash changed, then runs the node hook (Updater.set and the hook of the Compose runtime
     * stand-in, C0.u_2).
     */
    public static void s(int hash, Composer composer, Function2 setHash, Composer hookComposer, Function1 hook) {
        C0.u_2.C(setHash, composer, Integer.valueOf(hash));
        C0.u_2.y(hookComposer, hook);
    }
}
