// Stand-in for androidx.compose.ui.text.font.TypefaceRequest (obfuscated H1.q_2).
package H1;

/** A font asked for: family, weight, style, synthesis and the resource loader's cache key. */
public final class q_2 {
    public final Object a;
    public final Object b;
    public final int c;
    public final int d;
    public final Object e;

    public q_2(Object fontFamily, Object fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }
}
