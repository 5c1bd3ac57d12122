// Stand-in name for androidx.core.view.accessibility.AccessibilityNodeInfoCompat: a = the wrapped
// node, a(action) = addAction, g = setClassName.
package h2;

import android.view.accessibility.AccessibilityNodeInfo;

/** A node info, seen through the compat names. */
public class f_2 {
    public final AccessibilityNodeInfo a;

    public f_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    public final void a(c_2 action) {
        a.addAction(action.action);
    }

    public final void g(CharSequence className) {
        a.setClassName(className);
    }
}
