/*
 * Static pass-throughs that set stylus handwriting on an EditorInfo and frame content velocity on
 * a NestedScrollView; only the velocity call is wrapped against LinkageError.
 */
package ui.compat;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class InputCompat {
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }

    public static void setFrameContentVelocitySafe(NestedScrollView view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError error) {
            // 运行时缺少该方法时忽略
        }
    }
}
