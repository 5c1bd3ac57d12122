// Made-up name for the Column and Row measure policies (obfuscated e0.v_2, e0.f0_2) with foundation.layout PaddingKt and SpacerKt, as the code spells it.
package app.scanner;

/** A measure policy type under this name, with padding modifiers and Spacer. */
public interface Layouts extends q1.O_2 {
    /** Modifier.padding(all) (e0.b_2.q). */
    static S0.Element paddingAll(S0.p_2 modifier, float all) {
        return e0.b_2.q(modifier, all);
    }

    /** Modifier.padding(horizontal, vertical) with its default mask (e0.b_2.s). */
    static S0.Element paddingStart(S0.p_2 modifier, float horizontal, float vertical, int defaults) {
        return e0.b_2.s(modifier, horizontal, vertical, defaults);
    }

    /** Spacer(modifier) (e0.b_2.d). */
    static void spacer(androidx.compose.runtime.Composer composer, S0.p_2 modifier) {
        e0.b_2.d((C0.N_2) composer, modifier);
    }

    /** Modifier.padding(start, top, end, bottom) with its default mask (e0.b_2.t). */
    static S0.Element spacing(S0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return e0.b_2.t(modifier, start, top, end, bottom, defaults);
    }

}
