// Made-up name for androidx.compose.ui.layout.Placeable.PlacementScope and its place calls with default arguments.
package placement;

/** PlacementScope under this name. */
public class PlaceableScope extends androidx.compose.ui.layout.Placeable.PlacementScope {
    public PlaceableScope(int parentWidth, P1.m_2 layoutDirection, float density) {
        super(parentWidth, layoutDirection, density);
    }

    /** place(placeable, x, y). */
    public static void place(PlaceableScope scope, androidx.compose.ui.layout.Placeable placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    /** placeRelative(placeable, x, y). */
    public static void placeRelative(PlaceableScope scope, androidx.compose.ui.layout.Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }
}
