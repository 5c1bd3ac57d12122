// Stand-in for an R8 lambda group of flow collectors (a library FlowCollector), under the name the library
// file FlowCollectContinuation gives it.
package app.console;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Kind 2: adds each value to the list and publishes a copy of the list so far in the state. */
public final class ListCollector implements FlowCollector<Object> {
    public final int kind;
    public final List<Object> list;
    public final C0.j0_2<Object> state;

    @SuppressWarnings("unchecked")
    public ListCollector(int kind, List<?> list, C0.j0_2<?> state) {
        this.kind = kind;
        this.list = (List<Object>) list;
        this.state = (C0.j0_2<Object>) state;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        list.add(value);
        state.setValue(new ArrayList<>(list));
        return Unit.INSTANCE;
    }
}
