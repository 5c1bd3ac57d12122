// Stand-in for androidx.compose.foundation.lazy.LazyListMeasureResult (obfuscated g0.p_2).
package g0;

/** The result of measuring a lazy list. */
public abstract class p_2 {
    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations): the result scrolled by delta, or null when it must be measured again. */
    public abstract p_2 c(int delta, boolean updateAnimations);
}
