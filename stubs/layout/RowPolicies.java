// Made-up name for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (obfuscated e0.e0_2.a), as the code spells it.
package layout;

/** rowMeasurePolicy under this name. */
public final class RowPolicies {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) (e0.e0_2.a). */
    public static e0.f0_2 measurePolicy(e0.Horizontal horizontalArrangement, S0.f_2 verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.f0_2(horizontalArrangement, verticalAlignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) (e0.e0_2.a). */
    public static e0.f0_2 rowMeasurePolicy(e0.Horizontal horizontalArrangement, S0.f_2 verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e0.f0_2(horizontalArrangement, verticalAlignment);
    }


    private RowPolicies() {
    }
}
