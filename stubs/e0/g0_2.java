// Stand-in for androidx.compose.foundation.layout.RowScope / RowScopeInstance (obfuscated e0.g0_2).
package e0;

/** The receiver of a Row's content. */
public class g0_2 implements layout.RowScope, app.scanner.ButtonScope {
    /** RowScopeInstance. */
    public static final g0_2 a_2 = new g0_2();

    protected g0_2() {
    }

    /** RowScope.weight(modifier, 1f, fill = true). */
    public static S0.Element a(g0_2 scope, S0.p_2 modifier) {
        return S0.Element.chain(modifier, new app.scanner.T_2(1f, true));
    }
}
