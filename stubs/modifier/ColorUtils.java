// Made-up name for androidx.compose.ui.ComposedModifierKt.materializeModifier (obfuscated S0.a.c), as the code spells it.
package modifier;

/** materializeModifier under this name. */
public final class ColorUtils {
    /** materializeModifier(composer, modifier) (S0.a.c). */
    public static S0.Element materialize(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        return S0.a.materialize(modifier);
    }


    private ColorUtils() {
    }
}
