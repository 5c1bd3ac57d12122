// Made-up name for androidx.compose.foundation.layout.Arrangement (obfuscated e0.h_2), as the code spells it.
package app.scanner;

/** Arrangement under the obfuscated name in this package. */
public final class h_2 {
    /** Arrangement.Top. */
    public static final e0.d_2 c = e0.h_2.c;

    private h_2() {
    }
}
