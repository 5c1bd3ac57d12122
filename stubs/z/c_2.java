// Stand-in name for an R8-merged class of static members: here the Kotlin ones (kotlin.Result,
// comparisons, chars). Other libraries' members merged into this name are added beside them.
package z;

import kotlin.ResultKt;

/** Static members of several libraries that R8 merged under one name. */
public class c_2 {

    /** compareValues: compares two nullable values, null first. */
    public static int k(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** checkRadix: the radix, checked to lie in 2..36. */
    public static int h(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** Result.createFailure: the failed outcome of a caught block. */
    public static Object n(Throwable exception) {
        return new m3.h_2(exception);
    }

    /** Result.throwOnFailure: throws the exception of a failed outcome, ours or the coroutine library's. */
    public static void H(Object result) {
        ResultKt.throwOnFailure(result instanceof m3.h_2 ? ResultKt.createFailure(((m3.h_2) result).exception) : result);
    }
}
