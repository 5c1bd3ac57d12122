// Stand-in name for appcompat's ActionMenuPresenter, handing on to the platform ActionMenuView.
package widget;

/** Shows the overflow menu of one action menu view. */
public class OverflowPresenter {
    private final android.widget.ActionMenuView menuView;

    public OverflowPresenter(android.widget.ActionMenuView menuView) {
        this.menuView = menuView;
    }

    /** Shows the overflow items; false when there are none to show. */
    public final boolean showOverflowMenu() {
        return menuView.showOverflowMenu();
    }
}
