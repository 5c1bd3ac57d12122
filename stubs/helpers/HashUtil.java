// Stand-in for R8 outlines under the readable name the code gives them (helpers.HashUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 outlines of data-class hashCode and toString. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Last step of a data-class toString. */
    public static String finish(StringBuilder builder, Object value, String tail) {
        return A.n_2.p(builder, value, tail);
    }

    /** hashCode step for a boolean field. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return A.n_2.e(hash, multiplier, value);
    }

    /** hashCode step for an int field. */
    public static int mixInt(int value, int hash, int multiplier) {
        return A.n_2.b(value, hash, multiplier);
    }

    /** hashCode step for an object field. */
    public static int mixString(int hash, int multiplier, Object value) {
        return A.n_2.d(hash, multiplier, value);
    }

    /** The composite-key-hash step of an inlined Layout (the outline A.n_2.s). */
    public static void applyKeyHash(int hash, Composer composer, Function2 setHash, Composer hookComposer, Function1 hook) {
        A.n_2.s(hash, composer, setHash, hookComposer, hook);
    }
}
