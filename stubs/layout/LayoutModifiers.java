// Made-up name for androidx.compose.foundation.layout PaddingKt, SpacerKt and WindowInsetsPadding (obfuscated e0.b_2), as the code spells it.
package layout;

/** Padding modifiers and Spacer under these names. */
public final class LayoutModifiers {
    /** A window insets padding (e0.b_2.k). */
    public static S0.Element insetsPadding(S0.p_2 modifier) {
        return S0.a.materialize(e0.b_2.k(modifier));
    }

    /** Modifier.padding(horizontal, vertical) (e0.b_2.r). */
    public static S0.Element padding(S0.p_2 modifier, float horizontal, float vertical) {
        return e0.b_2.r(modifier, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom) with its default mask (e0.b_2.t). */
    public static S0.Element paddingDefault(S0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return e0.b_2.t(modifier, start, top, end, bottom, defaults);
    }

    /** Spacer(modifier) (e0.b_2.d). */
    public static void spacer(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        e0.b_2.d((C0.N_2) composer, modifier);
    }


    private LayoutModifiers() {
    }
}
