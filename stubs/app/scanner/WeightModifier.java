// Made-up name for androidx.compose.foundation.layout.LayoutWeightElement (obfuscated app.scanner.T_2), as the code spells it.
package app.scanner;

/** RowScope/ColumnScope.weight(weight, fill) under this name. */
public class WeightModifier extends app.scanner.T_2 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
