// Stand-in for androidx.compose.material3.ProgressIndicatorKt (obfuscated z0.n1_2): LinearProgressIndicator,
// drawn as an Android horizontal ProgressBar.
package z0;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

/** material3 LinearProgressIndicator. */
public final class n1_2 {
    /** The ProgressBar's steps for progress from 0 to 1. */
    private static final int STEPS = 1000;

    private static final s1.y_2 FACTORY = () -> {
        ProgressBar bar = new ProgressBar(C0.N_2.currentContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(STEPS);
        return bar;
    };

    private static final s1.y_2 SPINNER = () -> {
        ProgressBar spinner = new ProgressBar(C0.N_2.currentContext());
        spinner.setIndeterminate(true);
        return spinner;
    };

    /** Sets the bar's progress (a Float from 0 to 1). */
    private static final s1.e_2 SET_PROGRESS = (node, progress) -> {
        ((ProgressBar) node).setProgress(Math.round(Math.max(0f, Math.min(1f, (Float) progress)) * STEPS));
        return kotlin.Unit.INSTANCE;
    };
    /** Sets the bar's colours: a list of the indicator and track colours (packed longs). */
    private static final s1.e_2 SET_COLORS = (node, colors) -> {
        java.util.List<?> pair = (java.util.List<?>) colors;
        ((ProgressBar) node).setProgressTintList(ColorStateList.valueOf(Z0.t_2.toArgb((Long) pair.get(0))));
        ((ProgressBar) node).setProgressBackgroundTintList(ColorStateList.valueOf(Z0.t_2.toArgb((Long) pair.get(1))));
        return kotlin.Unit.INSTANCE;
    };

    private n1_2() {
    }

    /**
     * LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator,
     * composer, changed, defaults): progress() is read on each composition.
     */
    public static void b(Function0<?> progress, S0.p_2 modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, C0.N_2 composer, int changed, int defaults) {
        long bar = (defaults & 4) != 0 || !Z0.t_2.isSpecified(color) ? q_2.PRIMARY : color;
        long track = (defaults & 8) != 0 || !Z0.t_2.isSpecified(trackColor) ? Z0.t_2.pack(0xFFE6E0E9) : trackColor;
        float value = ((Number) progress.invoke()).floatValue();
        s1.NodeEmitter.begin(composer, FACTORY);
        s1.NodeEmitter.set(composer, SET_PROGRESS, value);
        s1.NodeEmitter.set(composer, SET_COLORS, java.util.List.of(bar, track));
        s1.NodeEmitter.set(composer, s1.f_2.c, (defaults & 2) != 0 || modifier == null ? S0.m_2.a : modifier);
        s1.NodeEmitter.end(composer);
    }

    /** CircularProgressIndicator(modifier, color): an indeterminate Android spinner tinted color. */
    public static void circular(S0.p_2 modifier, long color, C0.N_2 composer) {
        long tint = Z0.t_2.isSpecified(color) ? color : q_2.PRIMARY;
        s1.NodeEmitter.begin(composer, SPINNER);
        s1.NodeEmitter.set(composer, SET_COLORS, java.util.List.of(tint, Z0.t_2.f));
        s1.NodeEmitter.set(composer, s1.f_2.c, modifier == null ? S0.m_2.a : modifier);
        s1.NodeEmitter.end(composer);
    }
}
