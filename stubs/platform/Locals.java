// Stand-in for androidx.compose.ui.platform's LocalInspectionMode and LocalWindowInfo, under the made-up
// names the code gives them.
package platform;

import android.app.Activity;

/** CompositionLocals of the platform. */
public final class Locals {
    /** LocalInspectionMode: false, as in a running app (true only in a layout preview). */
    public static final C0.g1_2 INSPECTION_MODE = new C0.g1_2(() -> Boolean.FALSE);

    /** LocalWindowInfo: whether the window of the composition being composed has focus. */
    public static final C0.g1_2 WINDOW_INFO = new C0.g1_2(() -> null) {
        @Override
        public C0.j1_2 b() {
            return locals -> {
                android.content.Context context = C0.N_2.currentContext();
                // A composition outside an activity (a service's overlay) counts as focused.
                return new WindowInfoImpl(!(context instanceof Activity) || ((Activity) context).hasWindowFocus());
            };
        }
    };

    private Locals() {
    }
}
