// Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl (invokeSuspend = n).
package t3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Base of the continuations of the code's suspend functions; a real ContinuationImpl. */
public abstract class c_2 extends ContinuationImpl implements r3.d_2 {
    protected c_2(Continuation<Object> completion) {
        super(completion);
    }

    /** invokeSuspend: calls the suspend function again with this continuation. */
    public abstract Object n(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
