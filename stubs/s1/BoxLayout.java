// Part of the Compose UI stand-in renderer: the container of a Box node (androidx.compose.foundation.layout.Box).
package s1;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A FrameLayout that stacks a Box's children, each placed by its own align modifier or the Box's alignment. */
public final class BoxLayout extends FrameLayout {
    /** Gravity of children that have no align modifier (the Box's contentAlignment). */
    public int childGravity = Gravity.TOP | Gravity.START;

    public BoxLayout(Context context) {
        super(context);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, S0.ViewStyle.layoutParams(this, child));
    }

    /** Sets the Box's alignment and places the children that follow it again. */
    public void setChildGravity(int gravity) {
        if (gravity != childGravity) {
            childGravity = gravity;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setLayoutParams(S0.ViewStyle.layoutParams(this, child));
            }
        }
    }
}
