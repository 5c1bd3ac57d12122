// Stand-in for androidx.compose.foundation.ScrollState (obfuscated Y.L0_2).
package Y;

/** The state of a scrolling container; the ScrollView the renderer puts in keeps the position itself. */
public final class L0_2 {
    /** Scroll position in pixels at creation (rememberScrollState's initial). */
    public final int a;
    /** The position in whole pixels. */
    public final C0.r0_2 a_2;
    /** The largest position (none known yet: the largest float). */
    public final C0.FloatState e = new C0.FloatState(Float.MAX_VALUE);
    /** The fraction of a pixel scrolled and not yet applied. */
    public float f;

    public L0_2(int initial) {
        this.a = initial;
        this.a_2 = new C0.r0_2(initial);
    }
}
