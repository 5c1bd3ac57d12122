// Stand-in name for androidx.core.view.AccessibilityDelegateCompat: b = onInitializeAccessibilityEvent,
// c = onInitializeAccessibilityNodeInfo, d = performAccessibilityAction; K = the platform's default.
package g2;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility delegate whose defaults are the platform's; bridge() installs it on a View. */
public class b_2 {
    public static final View.AccessibilityDelegate K = new View.AccessibilityDelegate();

    public void b(View host, AccessibilityEvent event) {
        K.onInitializeAccessibilityEvent(host, event);
    }

    public void c(View host, h2.f_2 info) {
        K.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public boolean d(View host, int action, Bundle arguments) {
        return K.performAccessibilityAction(host, action, arguments);
    }

    /** The platform delegate that passes the View's calls to this one. */
    public final View.AccessibilityDelegate bridge() {
        return new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                b(host, event);
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                c(host, new h2.f_2(info));
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
                return d(host, action, arguments);
            }
        };
    }
}
