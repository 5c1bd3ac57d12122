// Made-up name for androidx.compose.material3.ButtonKt (obfuscated z0.k_2), as the code spells it.
package material;

/** material3 Button under this name. */
public final class IconButtons {
    /** material3 Button (z0.k_2.b). */
    public static void renderIconButton(kotlin.jvm.functions.Function0<?> onClick, S0.p_2 modifier, boolean enabled, Z0.I_2 shape, material.ButtonColors colors, Object elevation, Object border, e0.a0_2 contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        z0.k_2.b(onClick, modifier, enabled, shape, (z0.p_2) colors, elevation, border, contentPadding, content, (C0.N_2) composer, changed, defaults);
    }


    private IconButtons() {
    }
}
