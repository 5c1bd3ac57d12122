// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout that owns one composition.
package t1;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

/**
 * A View whose content is a composition: the composable lambda given to setContent is composed
 * when the View is attached to a window (or at once if it already is), its nodes become this
 * View's children, and it is disposed when the View is detached.
 */
public class c0_2 extends FrameLayout {
    private Function2 content;
    private Object parentContext;
    private C0.N_2 composition;

    public c0_2(Context context) {
        super(context);
    }

    /** Sets the composable content (a lambda taking the composer and changed flags). */
    public final void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    /** The parent composition context; null means this window's recomposer. */
    public final void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Like the real ComposeView, leaving the window disposes the content and its effects.
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private void compose() {
        if (composition == null) {
            composition = new C0.N_2(this);
        }
        composition.setContent(content);
    }
}
