// Made-up name for PopupLayout of androidx.compose.ui.window.
package popup;

/** A popup window: where its parent is, and its content's size once measured (null before). */
public abstract class PopupController {
    public q1.u_2 parentCoordinates;
    public Object popupContentSize;

    /** The coordinates of the layout the popup is anchored to, or null. */
    public static q1.u_2 findPopupNode(PopupController controller) {
        return controller.parentCoordinates;
    }
}
