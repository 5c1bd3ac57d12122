// Stand-in name for androidx.compose.foundation.gestures.Orientation (obfuscated app.ui.B0_2); the one
// implementation is TraversalAction.
package app.ui;

/** Orientation under this name: its values are TraversalAction's. */
public interface B0_2 {
    TraversalAction Vertical = TraversalAction.Vertical;
    TraversalAction Horizontal = TraversalAction.Horizontal;
}
