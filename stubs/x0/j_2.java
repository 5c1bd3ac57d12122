// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated x0.j_2), whose Default is LocalTextStyle's default.
package x0;

/** A text style; the stand-in Text takes its size, weight and colour as arguments. */
public final class j_2 {
    /** TextStyle.Default. */
    public static final j_2 a = new j_2();
}
