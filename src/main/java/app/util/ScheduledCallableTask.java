/*
 * Exposes a callable posted to a Android Handler as a RunnableScheduledFuture backed by a
 * CallbackFuture. The completer in completerRef is claimed by getAndSet(null), both by run() here
 * and by the kind-0 DispatchTask cancel path, so exactly one of them can act on it. Delay and
 * ordering come from a wall-clock trigger time.
 */
package app.util;

import androidx.lifecycle.DrawScope;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import adapter.CallbackFuture;
import adapter.FutureCompleter;

import helpers.DensityHelper;

/**
 * A ScheduledFuture wrapper for a Handler scheduled callable.
 */
public final class ScheduledCallableTask implements RunnableScheduledFuture {
    /**
     * Measured on the System.currentTimeMillis clock; getDelay goes negative once it has passed.
     */
    public final long triggerTime;
    public final CallbackFuture future;
    public final Callable callable;
    public final AtomicReference completerRef = new AtomicReference<>(null);

    public ScheduledCallableTask(Handler handler, long triggerTime, Callable callable) {
        this.triggerTime = triggerTime;
        this.callable = callable;
        // The future is built from a DrawScope holding this task, the handler and the callable.
        this.future = DensityHelper.getFuture(new DrawScope(this, handler, callable, 1));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.delegate.isDone();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // For example, a trigger 5500 ms ahead asked for in seconds gives 5, because convert
        // truncates.
        return unit.convert(triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final int compareTo(Object o) {
        // Earlier trigger times sort first; any Delayed is accepted, not only this class.
        Delayed other = (Delayed) o;
        return Long.compare(
                getDelay(TimeUnit.MILLISECONDS),
                other.getDelay(TimeUnit.MILLISECONDS)
        );
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // Null if the completer has already been taken
        FutureCompleter completer = (FutureCompleter) completerRef.getAndSet(null);
        if (completer != null) {
            try {
                // The callable's result, or any Exception it throws, completes the future; an
                // Error is not caught and escapes run().
                completer.set(callable.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        }
    }
}
