// Made-up name for androidx.compose.ui.draw.ClipKt (obfuscated W0.g_2), as the code spells it.
package draw;

/** Modifier.clip under this name. */
public final class Clips {
    /** Modifier.clip(shape) (W0.g_2.a). */
    public static S0.Element clip(S0.p_2 modifier, Z0.I_2 shape) {
        return W0.g_2.a(modifier, shape);
    }


    private Clips() {
    }
}
