// Stand-in for androidx.compose.foundation.layout PaddingKt, SpacerKt and WindowInsetsPadding (obfuscated
// R8-merged e0.b_2).
package e0;

/** The padding modifiers and Spacer. */
public final class b_2 {
    private static final s1.y_2 SPACER = () -> new android.view.View(C0.N_2.currentContext());

    private b_2() {
    }

    /** Spacer(modifier): an empty View as large as its modifier makes it. */
    public static void d(C0.N_2 composer, S0.p_2 modifier) {
        s1.NodeEmitter.begin(composer, SPACER);
        s1.NodeEmitter.set(composer, s1.f_2.c, modifier);
        s1.NodeEmitter.end(composer);
    }

    /** A window insets padding (navigation or status bars); the stand-in window has no insets. */
    public static S0.p_2 k(S0.p_2 modifier) {
        return modifier;
    }

    /** A window insets padding (navigation or status bars); the stand-in window has no insets. */
    public static S0.p_2 n(S0.p_2 modifier) {
        return modifier;
    }

    /** Modifier.padding(paddingValues). */
    public static S0.Element p(S0.p_2 modifier, a0_2 padding) {
        return S0.Element.then(modifier, style -> style.padding(padding.start(), padding.top(), padding.end(), padding.bottom()));
    }

    /** Modifier.padding(all). */
    public static S0.Element q(S0.p_2 modifier, float all) {
        return S0.Element.then(modifier, style -> style.padding(all, all, all, all));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static S0.Element r(S0.p_2 modifier, float horizontal, float vertical) {
        return S0.Element.then(modifier, style -> style.padding(horizontal, vertical, horizontal, vertical));
    }

    /** Modifier.padding(horizontal, vertical) with its default mask (bit 0 horizontal, bit 1 vertical: 0). */
    public static S0.Element s(S0.p_2 modifier, float horizontal, float vertical, int defaults) {
        return r(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** Modifier.padding(start, top, end, bottom) with its default mask (bits 0 to 3, in that order: 0). */
    public static S0.Element t(S0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        float s = (defaults & 1) != 0 ? 0f : start;
        float t = (defaults & 2) != 0 ? 0f : top;
        float e = (defaults & 4) != 0 ? 0f : end;
        float b = (defaults & 8) != 0 ? 0f : bottom;
        return S0.Element.then(modifier, style -> style.padding(s, t, e, b));
    }
}
