// Stand-in for androidx.compose.foundation.layout.ColumnKt (obfuscated e0.t_2).
package e0;

/** columnMeasurePolicy. */
public final class t_2 {
    private t_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static v_2 a(c_2 verticalArrangement, S0.e_2 horizontalAlignment, C0.N_2 composer, int changed) {
        return new v_2(verticalArrangement, horizontalAlignment);
    }
}
