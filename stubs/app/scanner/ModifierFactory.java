// Made-up name for androidx.compose.ui.Modifier (obfuscated S0.p_2) with foundation.layout SizeKt and PaddingKt, as the code spells it.
package app.scanner;

/** The Modifier type under this name, with size and padding modifiers. */
public interface ModifierFactory extends S0.p_2 {
    /** Modifier.fillMaxWidth() (e0.i0_2.a). */
    app.scanner.C_2 Default = e0.i0_2.a;
    /** Modifier.fillMaxWidth() (e0.i0_2.a). */
    app.scanner.C_2 fillMaxWidth = e0.i0_2.a;
    /** Modifier.fillMaxWidth() (e0.i0_2.a). */
    app.scanner.C_2 instance = e0.i0_2.a;
    /** Modifier (the Companion object): the empty modifier. */
    S0.m_2 BASE = S0.m_2.a;

    /** Modifier.height(height) (e0.i0_2.b). */
    static S0.Element height(S0.p_2 modifier, float height) {
        return e0.i0_2.b(modifier, height);
    }

    /** Modifier.height(height) (e0.i0_2.b): what a Spacer between a column's rows is given under this name. */
    static S0.Element padding(S0.p_2 modifier, float height) {
        return e0.i0_2.b(modifier, height);
    }

    /** Modifier.padding(start, top, end, bottom) with its default mask (e0.b_2.t). */
    static S0.Element padding(S0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return e0.b_2.t(modifier, start, top, end, bottom, defaults);
    }

    /** Modifier.size(size) (e0.i0_2.f). */
    static S0.Element sizeModifier(S0.p_2 modifier, float size) {
        return e0.i0_2.f(modifier, size);
    }

}
