// Made-up name for androidx.compose.foundation.layout.Arrangement (obfuscated e0.h_2), as the code spells it.
package app.scanner;

/** Arrangement constants under this name. */
public final class Arrangements {
    /** Arrangement.Center. */
    public static final e0.d_2 Center = e0.h_2.d;
    /** Arrangement.Top. */
    public static final e0.d_2 Default = e0.h_2.c;
    /** Arrangement.SpaceBetween. */
    public static final e0.d_2 SPACE_BETWEEN = e0.h_2.e;
    /** Arrangement.Start. */
    public static final e0.d_2 START = e0.h_2.a;
    /** Arrangement.Top. */
    public static final e0.d_2 TOP = e0.h_2.c;
    /** Arrangement.Top. */
    public static final e0.d_2 Top = e0.h_2.c;
    /** Arrangement.Center. */
    public static final e0.d_2 center = e0.h_2.d;
    /** Arrangement.SpaceBetween. */
    public static final e0.d_2 spaceBetween = e0.h_2.e;
    /** Arrangement.Start. */
    public static final e0.d_2 start = e0.h_2.a;
    /** Arrangement.Top. */
    public static final e0.d_2 top = e0.h_2.c;

    /** Arrangement.spacedBy(space). */
    public static e0.d_2 spacedBy(float space) {
        return e0.h_2.g(space);
    }

    private Arrangements() {
    }
}
