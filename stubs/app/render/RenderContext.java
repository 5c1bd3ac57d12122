// Made-up name for androidx.compose.ui.platform.AndroidComposeView, the View that hosts a composition's layout
// nodes and draws their layers. The stand-in renderer hosts nodes as Views in t1.c0_2, so this is a base to build on.
package app.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The host View of a composition: every live one is in allViews; it can show layout bounds. */
public abstract class RenderContext extends ViewGroup {
    /** Every host View attached to a window. */
    public static final ViewRegistry allViews = new ViewRegistry();
    /** android.os.SystemProperties, which says whether layout bounds are shown. */
    public static Class<?> layoutClass;
    private boolean showLayoutBounds;

    protected RenderContext(Context context) {
        super(context);
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        showLayoutBounds = show;
    }

    /** Asks every View below this one to draw again. */
    public void invalidateDescendants() {
        invalidateAll(this);
    }

    private static void invalidateAll(View view) {
        view.invalidate();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                invalidateAll(group.getChildAt(i));
            }
        }
    }
}
