// Made-up name for a library collector whose suspend collect step takes every event of a flow;
// CollectContinuation holds its suspended state.
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Keeps the events of the flows it collects, in the order they came. */
public class EventCollector {
    public final List<Object> events = new ArrayList<>();

    /** collect(events, onEvent): takes each event of the flow, keeps it and hands it to onEvent (if any). */
    public static Object collect(EventCollector owner, kotlinx.coroutines.flow.Flow<?> events,
            kotlin.jvm.functions.Function1<Object, ?> onEvent, r3.d_2 continuation) {
        CollectContinuation state;
        if (continuation instanceof CollectContinuation && (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CollectContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CollectContinuation(owner, (t3.c_2) continuation);
        }
        if (state.label == 0) {
            state.label = 1;
            Object result = events.collect((event, next) -> {
                owner.events.add(event);
                if (onEvent != null) {
                    onEvent.invoke(event);
                }
                return kotlin.Unit.INSTANCE;
            }, state);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // Resumed when the flow ended after suspending.
            kotlin.ResultKt.throwOnFailure(state.result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
