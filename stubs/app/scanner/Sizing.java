// Made-up name for androidx.compose.foundation.layout.SizeKt (obfuscated e0.i0_2), as the code spells it.
package app.scanner;

/** Size modifiers under these names. */
public final class Sizing {
    /** Modifier.fillMaxWidth() (e0.i0_2.a). */
    public static final app.scanner.C_2 FILL = e0.i0_2.a;
    /** Modifier.fillMaxWidth() (e0.i0_2.a). */
    public static final app.scanner.C_2 fillWidth = e0.i0_2.a;

    /** Modifier.height(height) (e0.i0_2.b). */
    public static S0.Element height(float height) {
        return e0.i0_2.b(S0.m_2.a, height);
    }

    /** Modifier.size(size) (e0.i0_2.f). */
    public static S0.Element size(S0.p_2 modifier, float size) {
        return e0.i0_2.f(modifier, size);
    }

    /** Modifier.size(size) (e0.i0_2.f). */
    public static S0.Element sized(float size) {
        return e0.i0_2.f(S0.m_2.a, size);
    }


    private Sizing() {
    }
}
