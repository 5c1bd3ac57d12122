// Made-up name for androidx.compose.material3.TextKt (obfuscated z0.a2), as the code spells it.
package material;

/** material3 Text under this name. */
public final class TextComponents {
    /** material3 Text (z0.a2.b). */
    public static void Text(String text, S0.p_2 modifier, long color, long fontSize, H1.k_2 fontWeight, long letterSpacing, O1.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        z0.a2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, (C0.N_2) composer, changed, changed1, defaults);
    }


    private TextComponents() {
    }
}
