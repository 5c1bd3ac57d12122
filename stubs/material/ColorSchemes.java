// Made-up name for androidx.compose.material3.ColorSchemeKt (LocalColorScheme), as the code spells it.
package material;

/** LocalColorScheme under this name. */
public final class ColorSchemes {
    /** LocalColorScheme: the colour scheme in force, material3's light scheme unless a theme provides one. */
    public static final C0.g1_2 LOCAL = new C0.g1_2(z0.H_2::new);

    private ColorSchemes() {
    }
}
