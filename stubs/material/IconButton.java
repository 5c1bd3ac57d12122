// Made-up name for androidx.compose.material3.ButtonKt (obfuscated z0.k_2), as the code spells it.
package material;

/** material3 buttons under these names. */
public final class IconButton {
    /** material3 Button (z0.k_2.b). */
    public static void Button(kotlin.jvm.functions.Function0<?> onClick, S0.p_2 modifier, boolean enabled, Z0.I_2 shape, material.ButtonColors colors, Object elevation, Object border, e0.a0_2 contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        z0.k_2.b(onClick, modifier, enabled, shape, (z0.p_2) colors, elevation, border, contentPadding, content, (C0.N_2) composer, changed, defaults);
    }

    /** material3 OutlinedButton (z0.k_2.e). */
    public static void TextButton(kotlin.jvm.functions.Function0<?> onClick, S0.p_2 modifier, boolean enabled, Z0.I_2 shape, material.ButtonColors colors, Object border, e0.a0_2 contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        z0.k_2.e(onClick, modifier, enabled, shape, (z0.p_2) colors, border, contentPadding, content, (C0.N_2) composer, changed, defaults);
    }

    /** material3 OutlinedButton (z0.k_2.e). */
    public static void IconButtonContent(kotlin.jvm.functions.Function0<?> onClick, S0.p_2 modifier, boolean enabled, Z0.I_2 shape, material.ButtonColors colors, Object border, e0.a0_2 contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        z0.k_2.e(onClick, modifier, enabled, shape, (z0.p_2) colors, border, contentPadding, content, (C0.N_2) composer, changed, defaults);
    }

    /** material3 IconButton (z0.k_2.f). */
    public static void IconButtonWithLabel(kotlin.jvm.functions.Function0<?> onClick, S0.p_2 modifier, boolean enabled, Object colors, Object interactionSource, Z0.I_2 shape, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        z0.k_2.f(onClick, modifier, enabled, colors, interactionSource, shape, content, (C0.N_2) composer, changed, defaults);
    }


    private IconButton() {
    }
}
