// Stand-in name for kotlin.coroutines.Continuation.
package r3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under its obfuscated name. The code's suspend lambdas cast the
 * continuation they get to this type, so continuations made by the coroutine library are handed
 * to them through {@link #of}.
 */
public interface d_2 extends Continuation<Object> {

    /** The continuation as a d_2: itself when it is one already, else a view that hands every call on to it. */
    @SuppressWarnings("unchecked")
    static d_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
