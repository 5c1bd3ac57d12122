// Stand-in for R8 outlines under the readable name the code gives them (hashing.HashUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package hashing;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 outline of an inlined Layout. */
public final class HashUtil {
    private HashUtil() {
    }

    /** The composite-key-hash step of an inlined Layout (the outline A.n_2.s). */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setHash, Composer hookComposer,
                                           Function1 hook) {
        A.n_2.s(hash, composer, setHash, hookComposer, hook);
    }
}
