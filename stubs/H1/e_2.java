// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl (obfuscated H1.e_2).
package H1;

/** Resolves a font request to a typeface. */
public abstract class e_2 {
    /** resolve(request): the result, whose K is the typeface. */
    public abstract Result a(q_2 request);

    /** A resolved font. */
    public static final class Result {
        public final Object K;

        public Result(Object typeface) {
            this.K = typeface;
        }
    }
}
