// Stand-in for androidx.compose.ui.unit.Dp (obfuscated P1.f_2): a length in density-independent pixels.
package P1;

/** A boxed Dp value, as CompositionLocal defaults and border code hold it. */
public final class f_2 {
    public final float a;

    public f_2(float value) {
        this.a = value;
    }

    /** Dp equality on raw values (Dp.equals-impl0). */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && b(((f_2) other).a, a);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return a + ".dp";
    }
}
