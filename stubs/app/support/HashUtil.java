// Stand-in for R8 outlines under the readable name the code gives them (app.support.HashUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 outlines. */
public final class HashUtil {
    private HashUtil() {
    }

    /** text + number. */
    public static String format(String text, int number) {
        return A.n_2.j(text, String.valueOf(number));
    }

    /** The composite-key-hash step of an inlined Layout (the outline A.n_2.s). */
    public static void updateNode(int hash, Composer composer, Function2 setHash, Composer hookComposer, Function1 hook) {
        A.n_2.s(hash, composer, setHash, hookComposer, hook);
    }
}
