// Stand-in name for androidx.activity.compose's ComponentActivity.setContent defaults: a = the
// layout params of the content view.
package c;

import android.view.ViewGroup;

/** DefaultActivityContentLayoutParams. */
public final class e_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private e_2() {
    }
}
