// Made-up name for androidx.compose.foundation.layout.SizeKt (obfuscated e0.i0_2), as the code spells it.
package layout;

/** Size modifiers under these names. */
public final class Sizes {
    /** Modifier.fillMaxWidth() (e0.i0_2.a). */
    public static final app.scanner.C_2 FILL_WIDTH = e0.i0_2.a;
    /** Modifier.fillMaxWidth() (e0.i0_2.a). */
    public static final app.scanner.C_2 fillMaxWidth = e0.i0_2.a;

    /** Modifier.height(height) (e0.i0_2.b). */
    public static S0.Element height(S0.p_2 modifier, float height) {
        return e0.i0_2.b(modifier, height);
    }

    /** Modifier.width(width) (e0.i0_2.j). */
    public static S0.Element width(float width) {
        return e0.i0_2.j(width);
    }


    private Sizes() {
    }
}
