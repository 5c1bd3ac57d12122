package app.action;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Small one-argument lambdas, chosen by kind: 28 writes a drop reason and its count ("reason×n"). */
public final class ActionThunk implements Function1<Object, CharSequence> {
    public final int kind;

    public ActionThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + "×" + entry.getValue();
    }
}
