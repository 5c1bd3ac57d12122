package app.callbacks;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

/**
 * Turns a script request's (ok, error) callback into a blocking wait: kind 12 keeps whether the
 * script is ready and releases the waiter, on success or failure alike.
 */
public final class LatchCallback implements A3.e_2 {
    public final int kind;
    public final Ref.BooleanRef result;
    public final CountDownLatch latch;

    public LatchCallback(int kind, Ref.BooleanRef result, CountDownLatch latch) {
        this.kind = kind;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final Object h(Object ok, Object error) {
        result.element = Boolean.TRUE.equals(ok);
        latch.countDown();
        return m3.m_2.a;
    }
}
