// Stand-in for androidx.compose.foundation.layout.SizeKt (obfuscated e0.i0_2).
package e0;

/** The size modifiers. */
public final class i0_2 {
    /** Modifier.fillMaxWidth(). */
    public static final app.scanner.C_2 a = new app.scanner.C_2(true, false);
    /** Modifier.fillMaxSize(). */
    public static final app.scanner.C_2 b = new app.scanner.C_2(true, true);

    private i0_2() {
    }

    /** Modifier.height(height). */
    public static S0.Element b(S0.p_2 modifier, float height) {
        return S0.Element.then(modifier, style -> style.height(height));
    }

    /** Modifier.heightIn(min, max) with its default mask (bit 0 min, bit 1 max: unspecified). */
    public static S0.Element c(S0.p_2 modifier, float min, float max, int defaults) {
        // A View has a minimum height but no maximum; the maximum is not kept.
        float minimum = (defaults & 1) != 0 ? 0f : min;
        return S0.Element.then(modifier, style -> style.minimum(0f, minimum));
    }

    /** Modifier.size(size). */
    public static S0.Element f(S0.p_2 modifier, float size) {
        return S0.Element.then(modifier, style -> {
            style.width(size);
            style.height(size);
        });
    }

    /** Modifier.width(width). */
    public static S0.Element j(float width) {
        return S0.Element.then(S0.m_2.a, style -> style.width(width));
    }
}
