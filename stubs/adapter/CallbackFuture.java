// Stand-in name for androidx.concurrent.futures.CallbackToFutureAdapter and its SafeFuture, handing
// on to the real adapter (androidx.concurrent:concurrent-futures).
package adapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future completed through the completer that its resolver was given. delegate is the same
 * future as E.b_2's K, under the name the readable callers use.
 */
public class CallbackFuture<V> extends E.b_2<V> {
    public final ListenableFuture<V> delegate;

    CallbackFuture(ListenableFuture<V> delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    /**
     * getFuture: runs resolver at once with a completer for a new future and returns that future.
     * A resolver that throws fails the future with its exception.
     */
    @SuppressWarnings("unchecked")
    public static <V> CallbackFuture<V> getFuture(FutureResolver resolver) {
        ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(
                completer -> resolver.attachCompleter(new U1.i_2(completer)));
        return new CallbackFuture<>((ListenableFuture<V>) future);
    }
}
