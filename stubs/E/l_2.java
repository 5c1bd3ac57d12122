// Stand-in name for CameraX's ListFuture: one future for the values of a list of futures.
package E;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collects the values of its dependencies in order. L holds the values (null once the result is
 * done), M says whether every dependency must succeed, N counts the dependencies still running and
 * P completes the result. Each finished dependency is recorded by app.studio.MainlineWatchdog
 * (this, index, future), its listener.
 */
public class l_2<V> implements I2.a<List<V>> {
    public ArrayList<V> L;
    public final boolean M;
    public final AtomicInteger N;
    public U1.i_2 P;
    private final b_2<List<V>> result;

    public l_2(int dependencyCount, boolean allMustSucceed) {
        this.L = new ArrayList<>(Collections.nCopies(dependencyCount, (V) null));
        this.M = allMustSucceed;
        this.N = new AtomicInteger(dependencyCount);
        this.result = adapter.CallbackFuture.getFuture(completer -> {
            P = completer;
            return "ListFuture[" + this + "]";
        });
        // Once the result is done the values are let go of.
        result.addListener(() -> L = null, D3.a.v());
        // No dependencies: the empty list is the result at once.
        if (dependencyCount == 0) {
            P.a(new ArrayList<V>());
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        result.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return result.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public List<V> get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public List<V> get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
