// Stand-in for androidx.compose.ui.layout.MeasureScope (the real name the Kotlin files import; made-up
// name layout.MeasureScope).
package androidx.compose.ui.layout;

/** What a measure block works in: the layout direction and density, and layout() that makes its result. */
public interface MeasureScope {
    /** The direction the layout places its children in. */
    P1.m_2 getLayoutDirection();

    /** Pixels per dp. */
    float getDensity();

    /** Dp.roundToPx(). */
    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    /** layout(width, height, alignmentLines, placementBlock): the measured size and how to place the children. */
    default MeasureResult layout(int width, int height, java.util.Map<?, Integer> alignmentLines,
            kotlin.jvm.functions.Function1<? super Placeable.PlacementScope, ?> placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
