// Stand-in for a Compose foundation modifier node that tracks the bounds of what has focus inside a focus
// target (the node ResultProvider reads), under its made-up name.
package app.ui;

/** The focus target it watches and the bounds it last tracked. */
public class FocusBoundsNode extends S0.o_2 {
    public final X0.C_2 focusTarget;
    public Y0.c_2 trackedBounds;

    public FocusBoundsNode(X0.C_2 focusTarget) {
        this.focusTarget = focusTarget;
    }
}
