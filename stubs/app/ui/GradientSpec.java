// Made-up name for androidx.compose.foundation.gestures.Orientation (the enum is app.ui.B0_2).
package app.ui;

/** Orientation under this name. */
public interface GradientSpec {
    B0_2 Vertical = B0_2.Vertical;
    B0_2 Horizontal = B0_2.Horizontal;
}
