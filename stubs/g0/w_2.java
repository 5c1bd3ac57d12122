// Stand-in for androidx.compose.foundation.lazy.LazyListState (obfuscated g0.w_2).
package g0;

/**
 * The state of a lazy list: its last measure result and the scroll not yet applied. The stand-in's lists
 * are ScrollViews that keep their own position, so this state keeps the values a scroll step reads and
 * writes (SwitchLambda's lazy-list scroll) without measuring anything itself.
 */
public class w_2 {
    /** Asks a laid-out list to measure again. */
    public interface Remeasurement {
        void k();
    }

    /** The first visible item's index and scroll offset at creation. */
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    /** scrollToBeConsumed: the scroll not yet applied, in pixels. */
    public float h;
    /** Whether a scroll ran since the list was last measured. */
    public boolean d;
    /** Whether a lookahead pass has measured the list. */
    public boolean b;
    /** The last measure result, and the lookahead pass's (null without one). */
    public final C0.u0_2<p_2> f = C0.u_2.v(p_2.EMPTY);
    public p_2 c;
    /** Written to place the items again without measuring them. */
    public final C0.u0_2<Object> v = C0.u_2.v(m3.m_2.a);
    /** The list's remeasurement, null until the list is laid out. */
    public Remeasurement k;

    public w_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** canScrollBackward. */
    public boolean a() {
        return g().canScrollBackward;
    }

    /** canScrollForward. */
    public boolean c() {
        return g().canScrollForward;
    }

    /** The last measure result. */
    public p_2 g() {
        return f.getValue();
    }

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame): keeps a new measure result. */
    public void f(p_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            c = result;
        } else {
            f.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll(delta, result): the stand-in composes every item, so there is nothing to prefetch. */
    public void h(float delta, p_2 result) {
    }
}
