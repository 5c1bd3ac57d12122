// Made-up name for androidx.compose.foundation.gestures.Orientation; the one implementation is
// TraversalAction.
package app.ui;

/** Orientation under this name: its values are TraversalAction's. */
public interface GradientSpec {
    TraversalAction Vertical = TraversalAction.Vertical;
    TraversalAction Horizontal = TraversalAction.Horizontal;
}
