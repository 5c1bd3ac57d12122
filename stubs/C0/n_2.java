// Stand-in name for androidx.compose.runtime.Composer.Companion.
package C0;

/** Holds Composer.Empty: the value a slot read returns when nothing is remembered there yet. */
public final class n_2 {
    public static final g_2 a = new g_2(0);

    private n_2() {
    }
}
