// Stand-in for androidx.compose.material3.ButtonColors (obfuscated z0.p_2).
package z0;

/** The container and content colours of a button, enabled and disabled (packed colour longs). */
public class p_2 implements material.ButtonColors {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public p_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }

    /** The container colour when enabled or not. */
    long container(boolean enabled) {
        return enabled ? a : c;
    }

    /** The content colour when enabled or not. */
    long content(boolean enabled) {
        return enabled ? b : d;
    }
}
