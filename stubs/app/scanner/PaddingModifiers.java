// Made-up name for androidx.compose.foundation.layout.PaddingKt (obfuscated e0.b_2), as the code spells it.
package app.scanner;

/** padding under this name. */
public final class PaddingModifiers {
    /** Modifier.padding(start, top, end, bottom) with its default mask (e0.b_2.t). */
    public static S0.Element padding(S0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return e0.b_2.t(modifier, start, top, end, bottom, defaults);
    }


    private PaddingModifiers() {
    }
}
