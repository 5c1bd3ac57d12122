// Stand-in name for CameraX's Futures helpers (propagateTransform, getUninterruptibly).
package E;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Static helpers over futures. */
public final class i_2 {
    private i_2() {
    }

    /**
     * propagate: completes completer with input's outcome once input is done, on executor. With
     * propagateCancellation, cancelling completer's future also cancels input.
     */
    public static <V> void e(boolean propagateCancellation, ListenableFuture<V> input, U1.i_2 completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.a(b(input));
            } catch (ExecutionException failed) {
                completer.b(failed.getCause());
            } catch (CancellationException cancelled) {
                completer.setCancelled();
            } catch (Throwable error) {
                completer.b(error);
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), D3.a.v());
        }
    }

    /** getUninterruptibly: future's value, waiting through interrupts, which are kept for later. */
    public static <V> V b(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException interruption) {
                    interrupted = true;
                }
            }
        } finally {
            // The interrupt that was swallowed while waiting is set again for the caller.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
