// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState (obfuscated h0.y_2).
package h0;

/**
 * The state of a lazy grid: its last measure result and the scroll not yet applied. The stand-in's grids
 * are ScrollViews that keep their own position, so this state keeps the values a scroll step reads and
 * writes (SwitchLambda's lazy-grid scroll) without measuring anything itself.
 */
public class y_2 {
    /** The first visible item's index and scroll offset at creation. */
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    /** scrollToBeConsumed: the scroll not yet applied, in pixels. */
    public float g;
    /** Whether a lookahead pass has measured the grid. */
    public boolean b;
    /** The last measure result, and the lookahead pass's (null without one). */
    public final C0.u0_2<o_2> e = C0.u_2.v(o_2.EMPTY);
    public o_2 c;
    /** Written to place the items again without measuring them. */
    public final C0.u0_2<Object> r = C0.u_2.v(m3.m_2.a);
    /** The grid's remeasurement, null until the grid is laid out. */
    public g0.w_2.Remeasurement j;

    public y_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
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
    public o_2 g() {
        return e.getValue();
    }

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame): keeps a new measure result. */
    public void f(o_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            c = result;
        } else {
            e.setValue(result);
        }
    }

    /** notifyPrefetchOnScroll(delta, result): the stand-in composes every item, so there is nothing to prefetch. */
    public void h(float delta, o_2 result) {
    }
}
