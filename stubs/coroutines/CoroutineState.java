// Stand-in name for kotlinx.coroutines.BuildersKt.launch.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launches a coroutine in a scope, as CoroutineScope.launch does. */
public final class CoroutineState {
    private CoroutineState() {
    }

    /**
     * Launches block in scope. defaults is the compiled default-argument mask: bit 0 leaves the
     * context at its default (none added). The calls carry no start mode, so the coroutine starts
     * in the default mode.
     */
    @SuppressWarnings("unchecked")
    public static Job start(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext added = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, added, CoroutineStart.DEFAULT, block);
    }
}
