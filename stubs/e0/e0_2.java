// Stand-in for androidx.compose.foundation.layout.RowKt (obfuscated e0.e0_2).
package e0;

/** rowMeasurePolicy. */
public final class e0_2 {
    private e0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static f0_2 a(Horizontal horizontalArrangement, S0.f_2 verticalAlignment, C0.N_2 composer, int changed) {
        return new f0_2(horizontalArrangement, verticalAlignment);
    }
}
