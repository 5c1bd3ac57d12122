// Made-up name (in this package) for an R8 lambda group of Compose layout code: the placement block of a measure
// lambda that places its one child (kind 10) at the origin.
package app.console;

/** Places the measured child at (0, 0). */
public final class Placement implements kotlin.jvm.functions.Function1<androidx.compose.ui.layout.Placeable.PlacementScope, kotlin.Unit> {
    private final androidx.compose.ui.layout.Placeable placeable;

    public Placement(androidx.compose.ui.layout.Placeable placeable, int kind) {
        this.placeable = placeable;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.ui.layout.Placeable.PlacementScope scope) {
        scope.place(placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
