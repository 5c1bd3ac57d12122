// Part of the Compose UI stand-in renderer: the window of a dialog (androidx.compose.ui.window.Dialog), drawn
// over the screen's content in the same Android window.
package z0;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * A node that takes no room where it is composed: its children are shown centred on a dimmed layer over
 * the whole content of the window (android.R.id.content, else the topmost ViewGroup) while it is attached.
 * A click on the dimmed layer, or a back press while it is attached, asks to dismiss. The ViewGroup child
 * methods act on the layer's children.
 */
public final class OverlayHost extends ViewGroup {
    private final s1.BoxLayout layer;
    private Function0<?> onDismiss;
    /** Takes the activity's back presses while the dialog shows, as a dialog window does. */
    private final backpress.BackCallbackRecord back = new backpress.BackCallbackRecord(true) {
        @Override
        public void handleOnBackPressed() {
            dismiss();
        }
    };

    public OverlayHost(Context context) {
        super(context);
        layer = new s1.BoxLayout(context);
        layer.setChildGravity(Gravity.CENTER);
        layer.setBackgroundColor(0x52000000);
        layer.setClickable(true);
        layer.setOnClickListener(v -> dismiss());
        setVisibility(GONE);
    }

    /** Sets what a click outside the dialog or a back press calls. */
    void setOnDismiss(Function0<?> onDismiss) {
        this.onDismiss = onDismiss;
    }

    private void dismiss() {
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup top = topOf(this);
        if (top != null && layer.getParent() == null) {
            top.addView(layer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (getContext() instanceof backpress.ListenerHolder) {
            ((backpress.ListenerHolder) getContext()).dispatcher().addCallback(back);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        back.remove();
        if (layer.getParent() instanceof ViewGroup) {
            ViewGroup top = (ViewGroup) layer.getParent();
            // The window may be detaching its whole tree, top's children included: the layer leaves
            // after that pass, unless this node was attached again meanwhile.
            top.post(() -> {
                if (!isAttachedToWindow() && layer.getParent() == top) {
                    top.removeView(layer);
                }
            });
        }
        super.onDetachedFromWindow();
    }

    /** The window's content view, else the topmost ViewGroup above view. */
    private static ViewGroup topOf(View view) {
        View content = view.getRootView().findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            return (ViewGroup) content;
        }
        ViewGroup top = null;
        for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            top = (ViewGroup) parent;
        }
        return top;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The children are laid out on the layer, not here.
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        layer.addView(child, index, params);
    }

    @Override
    public void removeView(View view) {
        layer.removeView(view);
    }

    @Override
    public void removeViewAt(int index) {
        layer.removeViewAt(index);
    }

    @Override
    public void removeViews(int start, int count) {
        layer.removeViews(start, count);
    }

    @Override
    public void removeAllViews() {
        layer.removeAllViews();
    }

    @Override
    public int getChildCount() {
        return layer == null ? 0 : layer.getChildCount();
    }

    @Override
    public View getChildAt(int index) {
        return layer == null ? null : layer.getChildAt(index);
    }

    @Override
    public int indexOfChild(View child) {
        return layer == null ? -1 : layer.indexOfChild(child);
    }
}
