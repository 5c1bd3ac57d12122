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

    /** The app's own member R8 merged here: the products last read from the console shelves. */
    public static java.util.List x(android.content.Context context) {
        return app.studio.DensityHelper.loadHistoryList(context);
    }

    // ---- Compose UI and foundation members merged into this name ----

    /** value.sp: a TextUnit in sp (androidx.compose.ui.unit.TextUnitKt.getSp). */
    public static long t(float value) {
        return P1.Units.sp(value);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content, composer, changed, defaults): all the items in a
     * scrolling Column (g0.LazyLists).
     */
    public static void c(S0.p_2 modifier, Object state, e0.a0_2 contentPadding, e0.c_2 verticalArrangement,
            S0.e_2 horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, C0.N_2 composer, int changed, int defaults) {
        g0.LazyLists.column((defaults & 1) != 0 ? S0.m_2.a : modifier, (defaults & 4) != 0 ? null : contentPadding,
                (defaults & 0x10) != 0 ? null : verticalArrangement, (defaults & 0x20) != 0 ? null : horizontalAlignment,
                content, composer);
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content, composer, changed): all the items in a scrolling Row.
     */
    public static void d(S0.p_2 modifier, Object state, e0.a0_2 contentPadding, e0.Horizontal horizontalArrangement,
            S0.f_2 verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, C0.N_2 composer, int changed) {
        g0.LazyLists.row(modifier, contentPadding, horizontalArrangement, verticalAlignment, content, composer);
    }
}
