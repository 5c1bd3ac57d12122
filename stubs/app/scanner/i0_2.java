// Made-up name for androidx.compose.foundation.layout.SizeKt (obfuscated e0.i0_2), as the code spells it.
package app.scanner;

/** Size modifiers under the obfuscated name in this package. */
public final class i0_2 {
    /** Modifier.fillMaxSize(). */
    public static final app.scanner.C_2 b = e0.i0_2.b;

    /** Modifier.height(height) (e0.i0_2.b). */
    public static S0.Element b(S0.p_2 modifier, float height) {
        return e0.i0_2.b(modifier, height);
    }

    /** Modifier.size(size) (e0.i0_2.f). */
    public static S0.Element f(S0.p_2 modifier, float size) {
        return e0.i0_2.f(modifier, size);
    }


    private i0_2() {
    }
}
