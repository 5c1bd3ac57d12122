// Stand-in for androidx.compose.ui.draw.ClipKt (obfuscated W0.g_2).
package W0;

/** Modifier.clip. */
public final class g_2 {
    private g_2() {
    }

    /** Modifier.clip(shape): the View is cut to the shape's outline. */
    public static S0.Element a(S0.p_2 modifier, Z0.I_2 shape) {
        return S0.Element.then(modifier, style -> style.clip(shape));
    }
}
