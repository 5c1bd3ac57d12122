// Part of the Compose UI stand-in renderer: what a modifier chain asks of a node's Android View, and how it
// is put on the View (padding, size and weight as LayoutParams, background, border, clip, clicks).
package S0;

import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The View attributes a modifier chain gives one node. Elements run outermost first: padding that comes
 * before any size, fill, background, border, clip or click element lies outside the View (a margin in its
 * parent); padding after one lies inside it (View padding). The first width and the first height win, as
 * Compose's constraints do. Lengths are stored in pixels.
 */
public final class ViewStyle {
    private static final Map<View, ViewStyle> STYLES = new WeakHashMap<>();

    private final float density;
    private boolean inside;
    int marginLeft, marginTop, marginRight, marginBottom;
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean widthSet, heightSet;
    int minWidth, minHeight;
    float weight;
    int gravity = -1;
    long background = Z0.t_2.UNSPECIFIED;
    Z0.I_2 shape;
    /** Padding inside the View that came before the background: the background is drawn inside it. */
    private int insetLeft, insetTop, insetRight, insetBottom;
    int borderWidth;
    long borderColor = Z0.t_2.UNSPECIFIED;
    boolean clip;
    kotlin.jvm.functions.Function0<?> onClick, onLongClick;
    boolean scrollVertical, scrollHorizontal;
    private final java.util.List<kotlin.jvm.functions.Function1> onPositioned = new java.util.ArrayList<>();

    /** Hands each positioned callback of a View's style the View's coordinates after a layout. */
    private static final View.OnLayoutChangeListener POSITIONED = (view, l, t, r, b, oldL, oldT, oldR, oldB) -> {
        ViewStyle style = STYLES.get(view);
        if (style != null) {
            for (kotlin.jvm.functions.Function1 callback : style.onPositioned) {
                callback.invoke(q1.x.coordinates(view));
            }
        }
    };

    private ViewStyle(float density) {
        this.density = density;
    }

    /** The style that modifier gives a View on a screen of this density. */
    public static ViewStyle of(p_2 modifier, float density) {
        ViewStyle style = new ViewStyle(density);
        if (modifier != null) {
            modifier.applyTo(style);
        }
        return style;
    }

    /** The style last set on view, or null. */
    public static ViewStyle get(View view) {
        return STYLES.get(view);
    }

    private int px(float dp) {
        return Math.round(dp * density);
    }

    /** Modifier.padding(start, top, end, bottom), in dp. */
    public void padding(float start, float top, float end, float bottom) {
        if (inside) {
            paddingLeft += px(start);
            paddingTop += px(top);
            paddingRight += px(end);
            paddingBottom += px(bottom);
        } else {
            marginLeft += px(start);
            marginTop += px(top);
            marginRight += px(end);
            marginBottom += px(bottom);
        }
    }

    /** Modifier.width(dp). */
    public void width(float dp) {
        if (!widthSet) {
            width = px(dp);
            widthSet = true;
        }
        inside = true;
    }

    /** Modifier.height(dp). */
    public void height(float dp) {
        if (!heightSet) {
            height = px(dp);
            heightSet = true;
        }
        inside = true;
    }

    /** Modifier.fillMaxWidth / fillMaxHeight / fillMaxSize. */
    public void fill(boolean horizontal, boolean vertical) {
        if (horizontal && !widthSet) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            widthSet = true;
        }
        if (vertical && !heightSet) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
            heightSet = true;
        }
        inside = true;
    }

    /** Modifier.heightIn / widthIn minimums, in dp (the View has no maximum to set). */
    public void minimum(float minWidthDp, float minHeightDp) {
        minWidth = Math.max(minWidth, px(minWidthDp));
        minHeight = Math.max(minHeight, px(minHeightDp));
        inside = true;
    }

    /** RowScope/ColumnScope.weight: a share of the parent's free space along its axis. */
    public void weight(float share) {
        weight = share;
    }

    /** BoxScope/ColumnScope/RowScope.align: the gravity of this View in its parent. */
    public void align(int gravity) {
        this.gravity = this.gravity == -1 ? gravity : this.gravity;
    }

    /** Modifier.background(color, shape). */
    public void background(long color, Z0.I_2 shape) {
        if (!Z0.t_2.isSpecified(background)) {
            background = color;
        }
        setShape(shape);
    }

    /** The shape of the background, border and clip: the first one given, drawn inside the padding before it. */
    private void setShape(Z0.I_2 shape) {
        if (this.shape == null) {
            this.shape = shape;
            insetLeft = paddingLeft;
            insetTop = paddingTop;
            insetRight = paddingRight;
            insetBottom = paddingBottom;
        }
        inside = true;
    }

    /** Modifier.border(width, color, shape). */
    public void border(float widthDp, long color, Z0.I_2 shape) {
        borderWidth = Math.max(1, px(widthDp));
        borderColor = color;
        setShape(shape);
    }

    /** Modifier.clip(shape). */
    public void clip(Z0.I_2 shape) {
        clip = true;
        setShape(shape);
    }

    /** Modifier.clickable / combinedClickable. */
    public void clickable(kotlin.jvm.functions.Function0<?> onClick, kotlin.jvm.functions.Function0<?> onLongClick) {
        if (this.onClick == null) {
            this.onClick = onClick;
        }
        if (this.onLongClick == null) {
            this.onLongClick = onLongClick;
        }
        inside = true;
    }

    /** Modifier.verticalScroll / horizontalScroll. */
    public void scroll(boolean vertical) {
        inside = true;
        if (vertical) {
            scrollVertical = true;
        } else {
            scrollHorizontal = true;
        }
    }

    /** Modifier.onGloballyPositioned: callback gets the View's coordinates after each layout. */
    public void onLayout(kotlin.jvm.functions.Function1 callback) {
        onPositioned.add(callback);
    }

    /** Whether this style scrolls its content vertically. */
    public boolean scrollsVertically() {
        return scrollVertical;
    }

    /** Whether this style scrolls its content horizontally. */
    public boolean scrollsHorizontally() {
        return scrollHorizontal;
    }

    /** Puts modifier on view: remembers the style and sets the View's attributes and layout params. */
    public static void apply(View view, p_2 modifier) {
        ViewStyle previous = STYLES.get(view);
        ViewStyle style = of(modifier, view.getResources().getDisplayMetrics().density);
        STYLES.put(view, style);
        view.setPadding(style.paddingLeft, style.paddingTop, style.paddingRight, style.paddingBottom);
        view.setMinimumWidth(style.minWidth);
        view.setMinimumHeight(style.minHeight);
        if (Z0.t_2.isSpecified(style.background) || style.borderWidth > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Z0.t_2.isSpecified(style.background) ? Z0.t_2.toArgb(style.background) : 0);
            drawable.setCornerRadius(style.cornerRadius());
            if (style.borderWidth > 0) {
                drawable.setStroke(style.borderWidth, Z0.t_2.toArgb(style.borderColor));
            }
            view.setBackground(new InsetDrawable(drawable, style.insetLeft, style.insetTop, style.insetRight, style.insetBottom));
        } else if (previous != null && previous.background != Z0.t_2.UNSPECIFIED || previous != null && previous.borderWidth > 0) {
            // Only a background this renderer set is taken away; a widget's own stays.
            view.setBackground(null);
        }
        if (style.clip) {
            float radius = style.cornerRadius();
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View target, Outline outline) {
                    outline.setRoundRect(style.insetLeft, style.insetTop, target.getWidth() - style.insetRight,
                            target.getHeight() - style.insetBottom, radius);
                }
            });
            view.setClipToOutline(true);
        } else if (previous != null && previous.clip) {
            view.setClipToOutline(false);
        }
        if (style.onClick != null) {
            kotlin.jvm.functions.Function0<?> onClick = style.onClick;
            view.setOnClickListener(v -> onClick.invoke());
        } else if (previous != null && previous.onClick != null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        if (style.onLongClick != null) {
            kotlin.jvm.functions.Function0<?> onLongClick = style.onLongClick;
            view.setOnLongClickListener(v -> {
                onLongClick.invoke();
                return true;
            });
        } else if (previous != null && previous.onLongClick != null) {
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
        }
        boolean positioned = previous != null && !previous.onPositioned.isEmpty();
        if (!style.onPositioned.isEmpty() && !positioned) {
            view.addOnLayoutChangeListener(POSITIONED);
        } else if (style.onPositioned.isEmpty() && positioned) {
            view.removeOnLayoutChangeListener(POSITIONED);
        }
        if (view.getParent() instanceof ViewGroup) {
            view.setLayoutParams(layoutParams((ViewGroup) view.getParent(), view));
        }
    }

    private float cornerRadius() {
        return shape == null ? 0f : shape.cornerRadiusPx(density);
    }

    /**
     * The LayoutParams child asks of parent: its size, margins, weight (along a LinearLayout's axis) and
     * gravity (its own alignment, else the default a Box container gives its children).
     */
    public static ViewGroup.LayoutParams layoutParams(ViewGroup parent, View child) {
        ViewStyle style = STYLES.get(child);
        int width = style == null ? ViewGroup.LayoutParams.WRAP_CONTENT : style.width;
        int height = style == null ? ViewGroup.LayoutParams.WRAP_CONTENT : style.height;
        ViewGroup.MarginLayoutParams params;
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(width, height);
            if (style != null && style.weight > 0) {
                linear.weight = style.weight;
                // The weighted length is shared out by LinearLayout along its axis.
                if (((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) {
                    linear.width = 0;
                } else {
                    linear.height = 0;
                }
            }
            if (style != null && style.gravity != -1) {
                linear.gravity = style.gravity;
            }
            params = linear;
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(width, height);
            if (style != null && style.gravity != -1) {
                frame.gravity = style.gravity;
            } else if (parent instanceof s1.BoxLayout) {
                frame.gravity = ((s1.BoxLayout) parent).childGravity;
            }
            params = frame;
        } else {
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        if (style != null) {
            params.setMargins(style.marginLeft, style.marginTop, style.marginRight, style.marginBottom);
        }
        return params;
    }
}
