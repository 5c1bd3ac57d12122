// Made-up name for androidx.compose.material3 ButtonKt (obfuscated z0.k_2) and NavigationBarItemDefaults, as the code
// spells it.
package material;

/** material3 Button and the navigation bar item colours under these names. */
public final class MaterialDefaults {
    /** material3 Button (z0.k_2.b). */
    public static void button(kotlin.jvm.functions.Function0<?> onClick, S0.p_2 modifier, boolean enabled, Z0.I_2 shape, material.ButtonColors colors, Object elevation, Object border, e0.a0_2 contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        z0.k_2.b(onClick, modifier, enabled, shape, (z0.p_2) colors, elevation, border, contentPadding, content, (C0.N_2) composer, changed, defaults);
    }


    /** NavigationBarItemDefaults.colors(): material3's light navigation item colours. */
    public static NavItemColors navItemColors(ColorScheme colorScheme) {
        long disabled = Z0.t_2.pack(0x611D1B20);
        return new NavItemColors(Z0.t_2.pack(0xFF1D192B), Z0.t_2.pack(0xFF1D1B20), Z0.t_2.pack(0xFFE8DEF8),
                Z0.t_2.pack(0xFF49454F), Z0.t_2.pack(0xFF49454F), disabled, disabled);
    }

    private MaterialDefaults() {
    }
}
