// Stand-in for androidx.compose.foundation.gestures.Orientation (obfuscated app.ui.B0_2; made-up names
// app.ui.GradientSpec, app.ui.TraversalAction).
package app.ui;

/** The axis a scroll or drag runs along. */
public enum B0_2 implements GradientSpec, TraversalAction {
    Vertical,
    Horizontal
}
