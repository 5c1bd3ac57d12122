// Stand-in for androidx.compose.foundation.layout.Arrangement (obfuscated e0.h_2).
package e0;

/** The Arrangement constants and spacedBy. */
public final class h_2 {
    /** Arrangement.Start. */
    public static final d_2 a = new d_2(d_2.START, 0f);
    /** Arrangement.Top. */
    public static final d_2 c = new d_2(d_2.START, 0f);
    /** Arrangement.Center. */
    public static final d_2 d = new d_2(d_2.CENTER, 0f);
    /** Arrangement.SpaceBetween (drawn from the start edge). */
    public static final d_2 e = new d_2(d_2.START, 0f);

    private h_2() {
    }

    /** Arrangement.spacedBy(space). */
    public static d_2 g(float space) {
        return new d_2(d_2.START, space);
    }
}
