// Made-up name for androidx.compose.ui.layout.MeasureScope as a measure lambda of the code calls it.
package app.measure;

/** MeasureScope under this name, with layout(width, height, alignment lines, rulers, placement). */
public interface LayoutMeasureScope extends androidx.compose.ui.layout.MeasureScope {
    /**
     * layout(width, height, alignmentLines, rulers, placementBlock): the size and the placement; the stand-in's
     * measure results keep no alignment lines or rulers (the code passes a direction constant for the lines).
     */
    default androidx.compose.ui.layout.MeasureResult layout(int width, int height, Object alignmentLines, Object rulers,
            kotlin.jvm.functions.Function1<? super androidx.compose.ui.layout.Placeable.PlacementScope, ?> placementBlock) {
        return layout(width, height, java.util.Collections.emptyMap(), placementBlock);
    }
}
