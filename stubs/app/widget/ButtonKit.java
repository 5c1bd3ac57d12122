// Made-up name for androidx.compose.material3.IconButtonKt (obfuscated z0.k_2.f), as the code spells it.
package app.widget;

/** material3 IconButton under this name. */
public final class ButtonKit {
    /** material3 IconButton (z0.k_2.f). */
    public static void iconButton(kotlin.jvm.functions.Function0<?> onClick, S0.p_2 modifier, boolean enabled, Object colors, Object interactionSource, Z0.I_2 shape, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        z0.k_2.f(onClick, modifier, enabled, colors, interactionSource, shape, content, (C0.N_2) composer, changed, defaults);
    }


    private ButtonKit() {
    }
}
