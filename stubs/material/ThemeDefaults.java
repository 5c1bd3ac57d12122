// Made-up name for androidx.compose.material3.ButtonDefaults (obfuscated z0.q_2), as the code spells it.
package material;

/** ButtonDefaults under these names. */
public final class ThemeDefaults {
    /** ButtonDefaults.ContentPadding (z0.q_2.a_2). */
    public static final e0.Padding contentPadding = z0.q_2.a_2;

    /** ButtonDefaults.buttonColors (z0.q_2.a). */
    public static z0.p_2 buttonColors(long containerColor, long contentColor, androidx.compose.runtime.Composer composer, int defaults) {
        return z0.q_2.a(containerColor, contentColor, (C0.N_2) composer, defaults);
    }

    /** ButtonDefaults.buttonColors (z0.q_2.a). */
    public static z0.p_2 contentColor(long containerColor, long contentColor, androidx.compose.runtime.Composer composer, int defaults) {
        return z0.q_2.a(containerColor, contentColor, (C0.N_2) composer, defaults);
    }


    private ThemeDefaults() {
    }
}
