// Stand-in for androidx.compose.foundation.layout.BoxKt (obfuscated e0.o_2).
package e0;

import androidx.compose.foundation.layout.BoxMeasurePolicy;

/** The Box measure policy. */
public final class o_2 {
    private o_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxMeasurePolicy d(S0.g_2 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
