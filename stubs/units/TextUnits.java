// Made-up name for androidx.compose.ui.unit.TextUnitKt.getSp (obfuscated z.c_2.t), as the code spells it.
package units;

/** The sp TextUnit under this name. */
public final class TextUnits {
    /** value.sp: a TextUnit in sp. */
    public static long sp(float value) {
        return P1.Units.sp(value);
    }


    private TextUnits() {
    }
}
