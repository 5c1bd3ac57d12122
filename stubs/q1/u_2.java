// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (obfuscated q1.u_2).
package q1;

/** Where a laid-out node is: in the stand-in renderer, the node's Android View. */
public interface u_2 {
    /** The View whose position and size these coordinates describe. */
    android.view.View view();

    /** LayoutCoordinates.isAttached: whether the View is in a window. */
    default boolean isAttached() {
        return view().isAttachedToWindow();
    }
}
