// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridMeasureResult (obfuscated h0.o_2).
package h0;

/** The result of measuring a lazy grid. */
public abstract class o_2 {
    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations): the result scrolled by delta, or null when it must be measured again. */
    public abstract o_2 c(int delta, boolean updateAnimations);
}
