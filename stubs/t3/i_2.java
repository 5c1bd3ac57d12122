// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda (create = l, invokeSuspend = n).
package t3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the code's suspend lambdas. It is a real SuspendLambda, so the coroutine library starts
 * and resumes it; the receiver and continuation it gets are handed to the subclass as the
 * obfuscated types (L3.u_2, r3.d_2) that the subclass casts them to.
 */
public abstract class i_2 extends SuspendLambda implements r3.d_2 {
    protected i_2(int arity, r3.d_2 completion) {
        super(arity, completion);
    }

    /** create: a fresh copy of this lambda bound to the receiver and the completion. */
    public abstract r3.d_2 l(Object receiver, r3.d_2 completion);

    /** invokeSuspend: runs the body from its current label. */
    public abstract Object n(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        return (Continuation) l(L3.u_2.of(receiver), r3.d_2.of(completion));
    }

    /** Function2.invoke of the subclass (its h), called with the receiver and continuation as the subclass casts them. */
    public Object invoke(Object receiver, Object completion) {
        return ((A3.e_2) this).h(L3.u_2.of(receiver), r3.d_2.of((Continuation<?>) completion));
    }
}
