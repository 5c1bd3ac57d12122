// Stand-in name for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (readable alias of U1.i_2).
package adapter;

/** Completes the future that a resolver was given: with a value or with a failure. */
public interface FutureCompleter {
    boolean set(Object value);

    boolean setException(Throwable error);
}
