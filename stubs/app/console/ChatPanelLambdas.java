// Made-up name (in this package) for the placement block of a Compose library layout that lets its child reach
// gap pixels past both of its edges along one axis.
package app.console;

/** Places the child gap pixels back along the axis it was widened on (horizontal is 1, vertical 0). */
final class ChatPanelLambdas implements kotlin.jvm.functions.Function1<androidx.compose.ui.layout.Placeable.PlacementScope, kotlin.Unit> {
    private final int gap;
    private final int horizontal;
    private final androidx.compose.ui.layout.Placeable placeable;

    ChatPanelLambdas(int gap, int horizontal, androidx.compose.ui.layout.Placeable placeable) {
        this.gap = gap;
        this.horizontal = horizontal;
        this.placeable = placeable;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.ui.layout.Placeable.PlacementScope scope) {
        if (horizontal == 1) {
            scope.place(placeable, -gap, 0);
        } else {
            scope.place(placeable, 0, -gap);
        }
        return kotlin.Unit.INSTANCE;
    }
}
