// Made-up name for androidx.compose.foundation.layout.RowScope and its RowScopeInstance (obfuscated e0.g0_2), as the
// code spells it.
package app.scanner;

/** The receiver type of a Row's (and a button's) content under this name, with RowScope.weight. */
public interface ButtonScope {
    /** RowScopeInstance. */
    e0.g0_2 Companion = e0.g0_2.a_2;
    /** RowScopeInstance. */
    e0.g0_2 Instance = e0.g0_2.a_2;
    /** RowScopeInstance. */
    e0.g0_2 instance = e0.g0_2.a_2;

    /** RowScope.weight(modifier, 1f) (e0.g0_2.a): each of the children of a row given it takes an equal share. */
    static S0.Element align(ButtonScope scope, S0.p_2 modifier) {
        return e0.g0_2.a((e0.g0_2) scope, modifier);
    }

    /** RowScope.weight(modifier, 1f) (e0.g0_2.a). */
    static S0.Element modifier(ButtonScope scope, S0.p_2 modifier) {
        return e0.g0_2.a((e0.g0_2) scope, modifier);
    }

    /** RowScope.weight(modifier, 1f) (e0.g0_2.a). */
    static S0.Element weighted(ButtonScope scope, S0.p_2 modifier) {
        return e0.g0_2.a((e0.g0_2) scope, modifier);
    }
}
