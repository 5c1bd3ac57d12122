// Made-up name for androidx.compose.ui.layout.Measurable as a measure lambda of the code calls it.
package app.measure;

/** Measurable under this name: measure(constraints) gives its placeable. */
public interface MeasurableNode extends androidx.compose.ui.layout.Measurable {
    PlaceableNode measure(long constraints);
}
