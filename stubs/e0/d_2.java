// Stand-in for the Arrangement objects of androidx.compose.foundation.layout (obfuscated e0.d_2, the type of
// Arrangement.SpaceBetween), the one class of every Arrangement constant.
package e0;

import android.view.Gravity;

/**
 * An arrangement as a LinearLayout can do it: a gravity along the axis (start, center or end) and a space
 * between children. SpaceBetween, SpaceAround and SpaceEvenly have no LinearLayout form and start at the
 * start edge.
 */
public final class d_2 implements f_2, app.scanner.ArrangementSpec, app.scanner.HorizontalArrangement,
        app.scanner.VerticalArrangement, layout.VerticalArrangement {
    /** Children start at the start (top) edge. */
    static final int START = 0;
    /** Children are centred. */
    static final int CENTER = 1;
    /** Children end at the end (bottom) edge. */
    static final int END = 2;

    private final int position;
    private final float spacing;

    d_2(int position, float spacing) {
        this.position = position;
        this.spacing = spacing;
    }

    @Override
    public int mainAxisGravity(boolean vertical) {
        if (position == CENTER) {
            return vertical ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL;
        }
        if (position == END) {
            return vertical ? Gravity.BOTTOM : Gravity.END;
        }
        return vertical ? Gravity.TOP : Gravity.START;
    }

    @Override
    public float spacing() {
        return spacing;
    }
}
