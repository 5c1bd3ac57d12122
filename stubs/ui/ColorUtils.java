// Made-up name for androidx.compose.ui.ComposedModifierKt.materializeModifier (obfuscated S0.a.c), as the code spells it.
package ui;

/** materializeModifier under this name. */
public final class ColorUtils {
    /** materializeModifier(composer, modifier) (S0.a.c). */
    public static S0.Element colorModifier(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        return S0.a.materialize(modifier);
    }

    /** materializeModifier(composer, modifier) (S0.a.c). */
    public static S0.Element composed(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        return S0.a.materialize(modifier);
    }

    /** materializeModifier(composer, modifier) (S0.a.c). */
    public static S0.Element materializeModifier(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        return S0.a.materialize(modifier);
    }

    /** materializeModifier(composer, modifier) (S0.a.c). */
    public static S0.Element toModifier2(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        return S0.a.materialize(modifier);
    }


    private ColorUtils() {
    }
}
