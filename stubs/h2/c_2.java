// Stand-in name for AccessibilityNodeInfoCompat.AccessibilityActionCompat: e = ACTION_SCROLL_FORWARD,
// f = ACTION_SCROLL_BACKWARD, g = ACTION_SCROLL_UP, i = ACTION_SCROLL_DOWN.
package h2;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/** One accessibility action, the platform's underneath. */
public class c_2 {
    public static final c_2 e = new c_2(AccessibilityAction.ACTION_SCROLL_FORWARD);
    public static final c_2 f = new c_2(AccessibilityAction.ACTION_SCROLL_BACKWARD);
    public static final c_2 g = new c_2(AccessibilityAction.ACTION_SCROLL_UP);
    public static final c_2 i = new c_2(AccessibilityAction.ACTION_SCROLL_DOWN);

    public final AccessibilityAction action;

    public c_2(AccessibilityAction action) {
        this.action = action;
    }
}
