// Stand-in for androidx.appcompat.widget.ActionMenuView (appcompat), handing on to the platform
// ActionMenuView; f0 = its overflow presenter.
package androidx.appcompat.widget;

import android.content.Context;

/** An action menu whose overflow menu its presenter f0 shows. */
public class ActionMenuView extends android.widget.ActionMenuView {
    public final widget.OverflowPresenter f0 = new widget.OverflowPresenter(this);

    public ActionMenuView(Context context) {
        super(context);
    }
}
