// Made-up name for foundation.layout columnMeasurePolicy / rowMeasurePolicy / PaddingKt / SpacerKt (obfuscated e0.t_2, e0.e0_2, e0.b_2), as the code spells it.
package app.scanner;

/** Measure policies, padding and Spacer under these names. */
public final class LayoutBuilder {
    /** columnMeasurePolicy (e0.t_2.a). */
    public static e0.v_2 build(e0.c_2 verticalArrangement, S0.e_2 horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.v_2(verticalArrangement, horizontalAlignment);
    }

    /** columnMeasurePolicy (e0.t_2.a). */
    public static e0.v_2 columnMeasurePolicy(e0.c_2 verticalArrangement, S0.e_2 horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.v_2(verticalArrangement, horizontalAlignment);
    }

    /** columnMeasurePolicy (e0.t_2.a). */
    public static e0.v_2 rememberLazyListState(e0.c_2 verticalArrangement, S0.e_2 horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.v_2(verticalArrangement, horizontalAlignment);
    }

    /** rowMeasurePolicy (e0.e0_2.a). */
    public static e0.f0_2 rememberRow(e0.Horizontal horizontalArrangement, S0.f_2 verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.f0_2(horizontalArrangement, verticalAlignment);
    }

    /** rowMeasurePolicy (e0.e0_2.a). */
    public static e0.f0_2 rowMeasurePolicy(e0.Horizontal horizontalArrangement, S0.f_2 verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.f0_2(horizontalArrangement, verticalAlignment);
    }

    /** rowMeasurePolicy (e0.e0_2.a). */
    public static e0.f0_2 rowPolicy(e0.Horizontal horizontalArrangement, S0.f_2 verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.f0_2(horizontalArrangement, verticalAlignment);
    }

    /** Modifier.padding(start, top, end, bottom) with its default mask (e0.b_2.t). */
    public static S0.Element paddingModifier(S0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return e0.b_2.t(modifier, start, top, end, bottom, defaults);
    }

    /** Spacer(modifier) (e0.b_2.d). */
    public static void spacer(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        e0.b_2.d((C0.N_2) composer, modifier);
    }


    private LayoutBuilder() {
    }
}
