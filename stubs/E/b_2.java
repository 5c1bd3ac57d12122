// Stand-in name for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture.
package E;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future that CallbackToFutureAdapter.getFuture hands out. K is the real adapter's future,
 * which every call goes to; a = addListener.
 */
public class b_2<V> implements I2.a<V>, futures.ResultFuture<V>, concurrent.CancellableFuture<V> {
    public final ListenableFuture<V> K;

    public b_2(ListenableFuture<V> delegate) {
        this.K = delegate;
    }

    /** addListener under its obfuscated name. */
    public final void a(Runnable listener, Executor executor) {
        K.addListener(listener, executor);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        K.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return K.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return K.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return K.isDone();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return K.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return K.get(timeout, unit);
    }

    @Override
    public String toString() {
        return K.toString();
    }
}
