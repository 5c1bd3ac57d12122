// Stand-in name for androidx.concurrent.futures.CallbackToFutureAdapter.Completer, handing on to
// the real one (androidx.concurrent:concurrent-futures).
package U1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Completes one future made by adapter.CallbackFuture.getFuture: a = set, b = setException. Every
 * call hands on to the real completer, so only the first completion counts.
 */
public class i_2 implements adapter.FutureCompleter, concurrency.ResultCompleter {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public i_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    /** set: completes the future with value; false when it was already complete. */
    public final boolean a(Object value) {
        return completer.set(value);
    }

    /** setException: fails the future with error. */
    public final boolean b(Throwable error) {
        return completer.setException(error);
    }

    @Override
    public final boolean set(Object value) {
        return completer.set(value);
    }

    @Override
    public final boolean setException(Throwable error) {
        return completer.setException(error);
    }

    /** Cancels the future. */
    public final boolean setCancelled() {
        return completer.setCancelled();
    }

    /** Runs listener on executor if the future is cancelled before it completes. */
    public final void addCancellationListener(Runnable listener, Executor executor) {
        completer.addCancellationListener(listener, executor);
    }
}
