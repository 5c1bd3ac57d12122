// Stand-in for androidx.compose.foundation.gestures.Orientation, under the name the library files of app.ui
// give it; B0_2 and GradientSpec are its other names.
package app.ui;

/** The axis a scroll or drag acts along. */
public enum TraversalAction implements B0_2, GradientSpec {
    Vertical,
    Horizontal
}
