// Stand-in for the layout node of Compose UI (androidx.compose.ui.node.LayoutNode, the ComposeUiNode that
// ComposeUiNode.Constructor makes): an Android View whose children Android lays out.
package s1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The View of one layout node. The node's measure policy picks the container that holds its children (a
 * vertical LinearLayout for a Column, a horizontal one for a Row, a FrameLayout for a Box and any other
 * layout), and a scroll modifier puts that container in a ScrollView. The node's own modifier acts on this
 * View (padding, size, background, clicks); the children added to it go into the container, so the
 * ViewGroup child methods the composer uses (add, remove, get, count) act on the container's children.
 */
public final class LayoutNode extends ViewGroup {
    private static final q1.O_2 DEFAULT_POLICY = new androidx.compose.foundation.layout.BoxMeasurePolicy(S0.b_2.K, false);

    private q1.O_2 policy = DEFAULT_POLICY;
    private ViewGroup container;
    /** The one real child: the container, or the scroll view that holds it. */
    private View outer;
    /** True while this View edits its own real child, so the child methods act on this View itself. */
    private boolean editingSelf;

    public LayoutNode(Context context) {
        super(context);
        rebuild();
    }

    /** ComposeUiNode.SetMeasurePolicy. */
    public void setMeasurePolicy(q1.O_2 measurePolicy) {
        policy = measurePolicy == null ? DEFAULT_POLICY : measurePolicy;
        rebuild();
    }

    /** ComposeUiNode.SetModifier. */
    public void setModifier(S0.p_2 modifier) {
        S0.ViewStyle.apply(this, modifier);
        rebuild();
    }

    /** Makes the container and scroll view that the policy and modifier ask for, keeping the children. */
    private void rebuild() {
        if (container == null || !policy.suits(container)) {
            ViewGroup next = policy.newContainer(getContext());
            if (container != null) {
                while (container.getChildCount() > 0) {
                    View child = container.getChildAt(0);
                    container.removeViewAt(0);
                    next.addView(child);
                }
                detach(container);
            }
            container = next;
        }
        policy.configure(container);
        S0.ViewStyle style = S0.ViewStyle.get(this);
        View wanted = container;
        if (style != null && style.scrollsVertically()) {
            wanted = outer instanceof ScrollView ? outer : new ScrollView(getContext());
        } else if (style != null && style.scrollsHorizontally()) {
            wanted = outer instanceof HorizontalScrollView ? outer : new HorizontalScrollView(getContext());
        }
        if (wanted != container && container.getParent() != wanted) {
            // The container scrolls: it is as long as its content along the scroll axis.
            boolean vertical = wanted instanceof ScrollView;
            detach(container);
            ((ViewGroup) wanted).addView(container, new ViewGroup.LayoutParams(
                    vertical ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    vertical ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
        }
        if (wanted != outer || wanted.getParent() != this) {
            if (outer != null && outer.getParent() == this) {
                detach(outer);
            }
            detach(wanted);
            editingSelf = true;
            try {
                super.addView(wanted, -1, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            } finally {
                editingSelf = false;
            }
            outer = wanted;
        }
    }

    /** Takes view out of its parent, this View included. */
    private void detach(View view) {
        if (view.getParent() == this) {
            editingSelf = true;
            try {
                super.removeView(view);
            } finally {
                editingSelf = false;
            }
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A node that fills an axis, or has a child that does, takes all the room it is given along it,
        // as a Compose layout hands its maximum constraint down to a filling child.
        widthMeasureSpec = filled(widthMeasureSpec, true);
        heightMeasureSpec = filled(heightMeasureSpec, false);
        // A plain pass-through: the one real child gets this View's space less its padding.
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        outer.measure(getChildMeasureSpec(widthMeasureSpec, horizontalPadding, LayoutParams.MATCH_PARENT),
                getChildMeasureSpec(heightMeasureSpec, verticalPadding, LayoutParams.MATCH_PARENT));
        int width = Math.max(outer.getMeasuredWidth() + horizontalPadding, getSuggestedMinimumWidth());
        int height = Math.max(outer.getMeasuredHeight() + verticalPadding, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** spec made exact at its size when it is a maximum and a child fills that axis. */
    private int filled(int spec, boolean horizontal) {
        if (MeasureSpec.getMode(spec) != MeasureSpec.AT_MOST) {
            return spec;
        }
        // This node filling the axis itself takes all the room too (its parent may only wrap it).
        ViewGroup.LayoutParams own = getLayoutParams();
        if (own != null && (horizontal ? own.width : own.height) == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
        }
        boolean linearAxis = container instanceof LinearLayout
                && (((LinearLayout) container).getOrientation() == LinearLayout.HORIZONTAL) == horizontal;
        for (int i = 0; i < container.getChildCount(); i++) {
            ViewGroup.LayoutParams params = container.getChildAt(i).getLayoutParams();
            boolean weighted = linearAxis && params instanceof LinearLayout.LayoutParams
                    && ((LinearLayout.LayoutParams) params).weight > 0;
            if ((horizontal ? params.width : params.height) == LayoutParams.MATCH_PARENT || weighted) {
                return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
            }
        }
        return spec;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A parent that is not a node's container (the ComposeView) gets this node's size from its style too.
        if (getParent() instanceof ViewGroup && !(getParent() instanceof LinearContainer || getParent() instanceof BoxLayout)
                && S0.ViewStyle.get(this) != null) {
            setLayoutParams(S0.ViewStyle.layoutParams((ViewGroup) getParent(), this));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        outer.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + outer.getMeasuredWidth(),
                getPaddingTop() + outer.getMeasuredHeight());
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        container.addView(child, index, params);
    }

    @Override
    public void removeView(View view) {
        container.removeView(view);
    }

    @Override
    public void removeViewAt(int index) {
        container.removeViewAt(index);
    }

    @Override
    public void removeViews(int start, int count) {
        container.removeViews(start, count);
    }

    @Override
    public void removeAllViews() {
        container.removeAllViews();
    }

    @Override
    public int getChildCount() {
        return container == null || editingSelf ? super.getChildCount() : container.getChildCount();
    }

    @Override
    public View getChildAt(int index) {
        return container == null || editingSelf ? super.getChildAt(index) : container.getChildAt(index);
    }

    @Override
    public int indexOfChild(View child) {
        return container == null || editingSelf ? super.indexOfChild(child) : container.indexOfChild(child);
    }
}
