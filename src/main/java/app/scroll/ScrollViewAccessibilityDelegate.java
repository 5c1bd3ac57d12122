/*
 * Provides accessibility support for a NestedScrollView and reports it as a ScrollView. Events
 * carry the current scroll position and the scroll range. Node info offers two pairs of actions,
 * depending on whether the view can still move up or down. A performed scroll action moves by one
 * visible page, limited to the scroll range. A disabled view offers none of these actions and
 * performs none of these scrolls.
 */
package app.scroll;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import g2.b_2;
import h2.c_2;
import h2.f_2;

public class ScrollViewAccessibilityDelegate extends b_2 {
    @Override
    public void b(View host, AccessibilityEvent event) {
        super.b(host, event);
        final NestedScrollView nestedScrollView = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        // A view whose content fits has a range of 0 and is reported as not scrollable.
        final boolean scrollable = nestedScrollView.getScrollRange() > 0;
        event.setScrollable(scrollable);
        event.setScrollX(nestedScrollView.getScrollX());
        event.setScrollY(nestedScrollView.getScrollY());
        event.setMaxScrollX(nestedScrollView.getScrollX());
        event.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public void c(View host, f_2 info) {
        K.onInitializeAccessibilityNodeInfo(host, info.a);
        final NestedScrollView nestedScrollView = (NestedScrollView) host;
        info.g(ScrollView.class.getName());
        if (!nestedScrollView.isEnabled()) {
            return;
        }
        final int scrollRange = nestedScrollView.getScrollRange();
        // One pair of actions is added when the view is scrolled below the top, and the other when
        // it is above the end of the range; at a position strictly between 0 and the range, both
        // pairs are offered.
        if (scrollRange > 0) {
            info.a.setScrollable(true);
            if (nestedScrollView.getScrollY() > 0) {
                info.a(c_2.f);
                info.a(c_2.g);
            }
            if (nestedScrollView.getScrollY() < scrollRange) {
                info.a(c_2.e);
                info.a(c_2.i);
            }
        }
    }

    @Override
    public boolean d(View host, int action, Bundle arguments) {
        // The base handling takes priority; only actions it leaves unhandled reach the scroll
        // logic.
        if (super.d(host, action, arguments)) {
            return true;
        }
        final NestedScrollView nestedScrollView = (NestedScrollView) host;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        final Rect rect = new Rect();
        // The visible rectangle's height replaces the full height only when the view has an
        // identity matrix and getGlobalVisibleRect reports a visible area.
        final Boolean isIdentity = !nestedScrollView.getMatrix().isIdentity() || !nestedScrollView.getGlobalVisibleRect(rect);
        if (!isIdentity) {
            height = rect.height();
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
            case android.R.id.accessibilityActionScrollUp:
                // The page step is the height minus the vertical padding. Example: a height of
                // 1000 with 40 padding at top and bottom gives 920, so from scrollY 500 the target
                // is max(500 - 920, 0) = 0.
                final int limit0 = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                final int target0 = Math.max(nestedScrollView.getScrollY() - limit0, 0);
                // Returns false when the view is already at the top, so callers can tell that
                // nothing moved.
                if (target0 != nestedScrollView.getScrollY()) {
                    nestedScrollView.t(0 - nestedScrollView.getScrollX(), target0 - nestedScrollView.getScrollY(), true);
                    return true;
                }
                return false;
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
            case android.R.id.accessibilityActionScrollDown:
                final int limit1 = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                // Example: with a range of 3000, scrollY 2500 and a step of 920, the target is
                // min(3420, 3000) = 3000.
                final int target1 = Math.min(nestedScrollView.getScrollY() + limit1, nestedScrollView.getScrollRange());
                if (target1 != nestedScrollView.getScrollY()) {
                    // t receives deltas from the current position, with an x delta that brings
                    // scrollX to 0.
                    nestedScrollView.t(0 - nestedScrollView.getScrollX(), target1 - nestedScrollView.getScrollY(), true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
