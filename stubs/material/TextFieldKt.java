// Made-up name for androidx.compose.material3 OutlinedTextField (obfuscated z0.e1_2), as the code spells it.
package material;

/** material3 OutlinedTextField under this name. */
public final class TextFieldKt {
    /** material3 OutlinedTextField (z0.e1_2.a). */
    public static void TextField(String value, kotlin.jvm.functions.Function1 onValueChange, S0.p_2 modifier, boolean enabled, Object textStyle, Object label, Object placeholder, Object trailingIcon, I1.E_2 visualTransformation, Object x9, Object x10, boolean singleLine, int maxLines, int minLines, Z0.I_2 shape, Object colors, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        z0.e1_2.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, visualTransformation, x9, x10, singleLine, maxLines, minLines, shape, colors, (C0.N_2) composer, changed, changed1, defaults);
    }


    private TextFieldKt() {
    }
}
