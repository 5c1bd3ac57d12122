// Stand-in name for kotlinx.coroutines.CoroutineScopeKt.cancel.
package async;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Cancels a coroutine scope, as CoroutineScope.cancel does. */
public final class CoroutineState {
    private CoroutineState() {
    }

    /** Cancels the job of scope and its children, with cause or a default cancellation when null. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
