// Made-up name for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (obfuscated e0.t_2.a), as the code spells it.
package app.scanner;

/** columnMeasurePolicy under this name. */
public final class ColumnLayout {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) (e0.t_2.a). */
    public static e0.v_2 columnMeasurePolicy(e0.c_2 verticalArrangement, S0.e_2 horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.v_2(verticalArrangement, horizontalAlignment);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) (e0.t_2.a). */
    public static e0.v_2 columnPolicy(e0.c_2 verticalArrangement, S0.e_2 horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.v_2(verticalArrangement, horizontalAlignment);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) (e0.t_2.a). */
    public static e0.v_2 measurePolicy(e0.c_2 verticalArrangement, S0.e_2 horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.v_2(verticalArrangement, horizontalAlignment);
    }


    private ColumnLayout() {
    }
}
