// Stand-in name for an appcompat widget that refreshes its drawable state from a posted runnable.
package widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A view whose drawable-state refresh is posted as pendingRunnable and then run. */
public class Group extends FrameLayout {
    public Runnable pendingRunnable;

    public Group(Context context) {
        super(context);
    }

    /** Applies the drawable state; public so that the posted refresh can call it. */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
