// Stand-in for androidx.compose.material3.MaterialThemeKt (obfuscated z0.c0_2): MaterialTheme.
package z0;

import kotlin.jvm.functions.Function2;

/** material3 MaterialTheme. */
public final class c0_2 {
    private c0_2() {
    }

    /**
     * MaterialTheme(colorScheme, shapes, typography, content, composer, changed): the stand-in widgets draw
     * with material3's light defaults, so the theme composes its content as it is.
     */
    public static void b(H_2 colorScheme, D1_2 shapes, p2_2 typography, Object content, C0.N_2 composer,
            int changed) {
        ((Function2) content).invoke(composer, 0);
    }
}
