// Part of the Compose UI stand-in renderer: the container of a Column or Row node
// (androidx.compose.foundation.layout.Column / Row).
package s1;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A LinearLayout holding a Column's (vertical) or Row's (horizontal) children: its gravity is the
 * arrangement along the axis and the alignment across it, and a spacedBy arrangement is a transparent
 * divider between the children.
 */
public final class LinearContainer extends LinearLayout {
    private int spacing = -1;

    public LinearContainer(Context context) {
        super(context);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, S0.ViewStyle.layoutParams(this, child));
    }

    /** Lays the children out along orientation, placed by gravity, spacing pixels apart. */
    public void configure(int orientation, int gravity, int spacing) {
        if (getOrientation() != orientation) {
            setOrientation(orientation);
            // Weights share out the length along the axis, which has just changed.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setLayoutParams(S0.ViewStyle.layoutParams(this, child));
            }
        }
        setGravity(gravity);
        if (spacing != this.spacing) {
            this.spacing = spacing;
            if (spacing > 0) {
                GradientDrawable gap = new GradientDrawable();
                gap.setColor(0);
                gap.setSize(spacing, spacing);
                setDividerDrawable(gap);
                setShowDividers(SHOW_DIVIDER_MIDDLE);
            } else {
                setShowDividers(SHOW_DIVIDER_NONE);
            }
        }
    }
}
