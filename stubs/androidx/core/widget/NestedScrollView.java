// Stand-in for androidx.core.widget.NestedScrollView (androidx.core, an Android library that no
// registry serves as a jar), over the platform ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.view.View;

/**
 * A vertical scroll view. Its accessibility is the first commit's ScrollViewAccessibilityDelegate,
 * as the library's is; t = smoothScrollBy.
 */
public class NestedScrollView extends android.widget.ScrollView {
    public NestedScrollView(Context context) {
        super(context);
        setAccessibilityDelegate(new app.scroll.ScrollViewAccessibilityDelegate().bridge());
    }

    /** How far the content can scroll: its height past the space inside the padding, at least 0. */
    public int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        return Math.max(0, child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /** smoothScrollBy: scrolls by dx, dy with animation (this view has no nested parent to share with). */
    public final void t(int dx, int dy, boolean withNestedScrolling) {
        smoothScrollBy(dx, dy);
    }
}
