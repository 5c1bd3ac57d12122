// Part of the Compose UI stand-in renderer: what it draws for an icon, an image or a canvas, whose drawing it
// does not run.
package s1;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A placeholder shape: one solid rounded shape whose colour comes from what it stands for (so different
 * icons look different), with an optional word on it.
 */
public final class Placeholder {
    /** Distinct, readable fill colours. */
    private static final int[] COLORS = {0xFF5C6BC0, 0xFF26A69A, 0xFFEF6C00, 0xFF8D6E63, 0xFFAB47BC, 0xFF42A5F5,
        0xFF9CCC65, 0xFFEC407A};

    private static final y_2 FACTORY = () -> {
        TextView view = new TextView(C0.N_2.currentContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(10f);
        return view;
    };

    /** Sets the shape's colour and word from what it stands for: an Object[] {key, word}. */
    private static final e_2 SET_LOOK = (node, look) -> {
        Object[] pair = (Object[]) look;
        TextView view = (TextView) node;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(COLORS[Math.floorMod(String.valueOf(pair[0]).hashCode(), COLORS.length)]);
        shape.setCornerRadius(6f * view.getResources().getDisplayMetrics().density);
        view.setBackground(shape);
        view.setText(pair[1] == null ? "" : String.valueOf(pair[1]));
        return kotlin.Unit.INSTANCE;
    };

    private Placeholder() {
    }

    /** Emits a placeholder for key (what it stands for), sized by modifier, showing word when not null. */
    public static void emit(C0.N_2 composer, S0.p_2 modifier, Object key, String word) {
        NodeEmitter.begin(composer, FACTORY);
        // The node's modifier sets its size; the shape is its own background, set after.
        NodeEmitter.set(composer, f_2.c, S0.Element.then(modifier == null ? S0.m_2.a : modifier,
                style -> style.minimum(24f, 24f)));
        NodeEmitter.set(composer, SET_LOOK, java.util.Arrays.asList(key, word).toArray());
        NodeEmitter.end(composer);
    }
}
