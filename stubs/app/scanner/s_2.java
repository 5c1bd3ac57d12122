// Made-up name for androidx.compose.foundation.layout.BoxScopeInstance (obfuscated in this package), as the code spells it.
package app.scanner;

/** The receiver of a Box's content. */
public final class s_2 {
    /** BoxScopeInstance. */
    public static final s_2 b = new s_2();

    private s_2() {
    }

    /** BoxScope.align: the child given this modifier sits at alignment in its Box. */
    public S0.p_2 e(S0.p_2 modifier, S0.g_2 alignment) {
        return S0.Element.then(modifier, style -> style.align(alignment.gravity()));
    }
}
