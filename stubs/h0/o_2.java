// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridMeasureResult (obfuscated h0.o_2).
package h0;

/** The result of measuring a lazy grid: whether it can scroll either way, and how to shift it. */
public abstract class o_2 {
    /** The result before a lazy grid is measured: nowhere to scroll, and shifting it needs a measure. */
    public static final o_2 EMPTY = new o_2() {
        @Override
        public o_2 c(int delta, boolean updateAnimations) {
            return null;
        }
    };

    public boolean canScrollBackward;
    public boolean canScrollForward;

    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations): the result scrolled by delta, or null when it must be measured again. */
    public abstract o_2 c(int delta, boolean updateAnimations);
}
