// Stand-in for androidx.compose.foundation.layout.ColumnScope / ColumnScopeInstance (obfuscated e0.w_2).
package e0;

/** The receiver of a Column's content. */
public class w_2 implements app.scanner.ColumnScope, app.scanner.ColumnContentScope {
    /** ColumnScopeInstance. */
    public static final w_2 a_2 = new w_2();

    protected w_2() {
    }
}
