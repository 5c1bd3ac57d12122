package app.ui2;

import android.content.Context;

/**
 * The scheduled stop's two callbacks on the setup card, chosen by kind: kind 1 gets the switch's
 * new value and kind 2 the chosen length in minutes. Each sets its state and saves the choice.
 * first is the state the callback sets and second the other one.
 */
public final class ContextHandler implements A3.c_2 {
    public final int kind;
    public final Context context;
    public final C0.j0_2 first;
    public final C0.j0_2 second;

    public ContextHandler(Context context, C0.j0_2 first, C0.j0_2 second, int kind) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object value) {
        first.setValue(value);
        boolean enabled = (Boolean) (kind == 1 ? first : second).getValue();
        int minutes = ((Number) (kind == 1 ? second : first).getValue()).intValue();
        ButtonDefaults.saveAutoStopChoice(context, enabled, minutes);
        return m3.m_2.a;
    }
}
