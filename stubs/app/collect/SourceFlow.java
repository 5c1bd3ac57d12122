// Stand-in for the flow that a library provider hands out (kotlinx.coroutines.flow.Flow), typed so that the
// library's hand-written coroutine step (FlowCollectContinuation) can call collect with its own continuation.
package app.collect;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow whose collect takes the continuation as a plain argument, as compiled suspend calls do (typed
 * Object so that Kotlin callers pass their own continuation rather than calling it as a suspend function).
 */
public interface SourceFlow {
    /** Collects every value into collector; answers COROUTINE_SUSPENDED when it suspended. */
    Object collect(FlowCollector<Object> collector, Object continuation);
}
