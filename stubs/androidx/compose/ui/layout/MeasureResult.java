// Stand-in for androidx.compose.ui.layout.MeasureResult.
package androidx.compose.ui.layout;

/** The size a layout measured itself at, its alignment lines, and the block that places its children. */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final java.util.Map<?, Integer> alignmentLines;
    private final kotlin.jvm.functions.Function1<? super Placeable.PlacementScope, ?> placementBlock;

    public MeasureResult(int width, int height, java.util.Map<?, Integer> alignmentLines,
            kotlin.jvm.functions.Function1<? super Placeable.PlacementScope, ?> placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    /** placeChildren(): runs the placement block in a scope of this layout's width. */
    public void placeChildren(P1.m_2 layoutDirection, float density) {
        placementBlock.invoke(new Placeable.PlacementScope(width, layoutDirection, density));
    }
}
