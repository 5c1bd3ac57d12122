// Made-up name for androidx.compose.foundation.lazy LazyRow and androidx.compose.ui.unit sp (obfuscated z.c_2.d, z.c_2.t), as the code spells it.
package foundation;

/** LazyRow and sp under these names. */
public final class ComposeUtils {
    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content). */
    public static void lazyRow(S0.p_2 modifier, Object state, e0.a0_2 contentPadding, e0.Horizontal horizontalArrangement, S0.f_2 verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Object content, androidx.compose.runtime.Composer composer, int changed) {
        z.c_2.d(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, (C0.N_2) composer, changed);
    }

    /** value.sp: a TextUnit in sp. */
    public static long sp(float value) {
        return z.c_2.t(value);
    }


    private ComposeUtils() {
    }
}
