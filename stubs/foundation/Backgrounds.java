// Made-up name for androidx.compose.foundation.BackgroundKt (obfuscated Y.A_2.f), as the code spells it.
package foundation;

/** Modifier.background under this name. */
public final class Backgrounds {
    /** Modifier.background(color, shape) (Y.A_2.f). */
    public static S0.Element background(S0.p_2 modifier, long color, Z0.I_2 shape) {
        return Y.A_2.f(modifier, color, shape);
    }


    private Backgrounds() {
    }
}
