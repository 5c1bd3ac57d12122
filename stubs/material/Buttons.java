// Made-up name for androidx.compose.material3 ButtonKt and ButtonDefaults (obfuscated z0.k_2, z0.q_2), as the code spells it.
package material;

/** material3 buttons and their defaults under these names. */
public final class Buttons {
    /** ButtonDefaults.ContentPadding (z0.q_2.a_2). */
    public static final e0.Padding CONTENT_PADDING = z0.q_2.a_2;

    /** ButtonDefaults.buttonColors (z0.q_2.a). */
    public static z0.p_2 colors(long containerColor, long contentColor, androidx.compose.runtime.Composer composer, int defaults) {
        return z0.q_2.a(containerColor, contentColor, (C0.N_2) composer, defaults);
    }

    /** material3 Button (z0.k_2.b). */
    public static void filled(kotlin.jvm.functions.Function0<?> onClick, S0.p_2 modifier, boolean enabled, Z0.I_2 shape, material.ButtonColors colors, Object elevation, Object border, e0.a0_2 contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        z0.k_2.b(onClick, modifier, enabled, shape, (z0.p_2) colors, elevation, border, contentPadding, content, (C0.N_2) composer, changed, defaults);
    }

    /** material3 OutlinedButton (z0.k_2.e). */
    public static void outlined(kotlin.jvm.functions.Function0<?> onClick, S0.p_2 modifier, boolean enabled, Z0.I_2 shape, material.ButtonColors colors, Object border, e0.a0_2 contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        z0.k_2.e(onClick, modifier, enabled, shape, (z0.p_2) colors, border, contentPadding, content, (C0.N_2) composer, changed, defaults);
    }


    private Buttons() {
    }
}
