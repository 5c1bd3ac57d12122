// Stand-in for androidx.compose.foundation.lazy.LazyListMeasureResult (obfuscated g0.p_2).
package g0;

/** The result of measuring a lazy list: whether it can scroll either way, and how to shift it. */
public abstract class p_2 {
    /** The result before a lazy list is measured: nowhere to scroll, and shifting it needs a measure. */
    public static final p_2 EMPTY = new p_2() {
        @Override
        public p_2 c(int delta, boolean updateAnimations) {
            return null;
        }
    };

    public boolean canScrollBackward;
    public boolean canScrollForward;

    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations): the result scrolled by delta, or null when it must be measured again. */
    public abstract p_2 c(int delta, boolean updateAnimations);
}
