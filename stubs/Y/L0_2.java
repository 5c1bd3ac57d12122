// Stand-in for androidx.compose.foundation.ScrollState (obfuscated Y.L0_2).
package Y;

/** The state of a scrolling container; the ScrollView the renderer puts in keeps the position itself. */
public final class L0_2 {
    /** Scroll position in pixels at creation (rememberScrollState's initial). */
    public final int a;

    public L0_2(int initial) {
        this.a = initial;
    }
}
