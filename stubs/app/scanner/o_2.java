// Made-up name for androidx.compose.foundation.layout.BoxKt (obfuscated e0.o_2), as the code spells it.
package app.scanner;

/** Box under the obfuscated name in this package. */
public final class o_2 {
    /** maybeCachedBoxMeasurePolicy (e0.o_2.d). */
    public static androidx.compose.foundation.layout.BoxMeasurePolicy d(S0.g_2 alignment, boolean propagateMinConstraints) {
        return e0.o_2.d(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: a node as large as its modifier makes it. */
    public static void a(S0.p_2 modifier, C0.N_2 composer, int changed) {
        s1.NodeEmitter.layout(composer, e0.o_2.d(S0.b_2.K, false), modifier, null);
    }


    private o_2() {
    }
}
