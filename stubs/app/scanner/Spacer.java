// Made-up name for androidx.compose.foundation.layout SpacerKt and PaddingKt (obfuscated e0.b_2), as the code spells it.
package app.scanner;

/** Spacer and padding under these names. */
public final class Spacer {
    /** Spacer(modifier) (e0.b_2.d). */
    public static void Spacer(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        e0.b_2.d((C0.N_2) composer, modifier);
    }

    /** Spacer(modifier) (e0.b_2.d). */
    public static void draw(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        e0.b_2.d((C0.N_2) composer, modifier);
    }

    /** Spacer(modifier) (e0.b_2.d). */
    public static void place(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        e0.b_2.d((C0.N_2) composer, modifier);
    }

    /** Spacer(modifier) (e0.b_2.d). */
    public static void spacer(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        e0.b_2.d((C0.N_2) composer, modifier);
    }

    /** Modifier.padding(start, top, end, bottom) with its default mask (e0.b_2.t). */
    public static S0.Element padded(S0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return e0.b_2.t(modifier, start, top, end, bottom, defaults);
    }

    /** Modifier.padding(start, top, end, bottom) with its default mask (e0.b_2.t). */
    public static S0.Element paddedModifier(S0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return e0.b_2.t(modifier, start, top, end, bottom, defaults);
    }

    /** Modifier.padding(start, top, end, bottom) with its default mask (e0.b_2.t). */
    public static S0.Element padding(S0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return e0.b_2.t(modifier, start, top, end, bottom, defaults);
    }


    private Spacer() {
    }
}
