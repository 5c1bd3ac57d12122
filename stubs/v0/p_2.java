// Stand-in name for a class R8 merged from several small library classes; kind 19 is a
// androidx.compose.runtime.saveable.Saver made from a save and a restore function.
package v0;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A Saver: L saves a value (taking the scope and the value), M restores it. */
public final class p_2 implements Saver<Object, Object> {
    public final int kind;
    public final Object L;
    public final Object M;

    public p_2(int kind, Object save, Object restore) {
        this.kind = kind;
        this.L = save;
        this.M = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return ((Function2) L).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((Function1) M).invoke(value);
    }
}
