package app.ui2;

import android.content.Context;

/**
 * The setup card's scheduled stop ("定时下播"), chosen by kind: 1 turns it on or off (first = the
 * on/off state), 2 sets its minutes (first = the minutes state); second is the other state of the
 * pair. The deadline is taken from them when the broadcast starts.
 */
public final class ContextHandler implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final C0.j0_2 first;
    public final C0.j0_2 second;
    public final int kind;

    public ContextHandler(Context context, C0.j0_2 first, C0.j0_2 second, int kind) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            first.setValue((Boolean) value);
        } else {
            // Minutes come as any number from the picker; the state holds an Int.
            first.setValue(((Number) value).intValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
