// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (obfuscated app.scanner.T_2).
package app.scanner;

/** RowScope/ColumnScope.weight(weight, fill): a share of the Row's or Column's free space. */
public class T_2 extends S0.Element {
    public T_2(float weight, boolean fill) {
        super(style -> style.weight(weight));
    }
}
