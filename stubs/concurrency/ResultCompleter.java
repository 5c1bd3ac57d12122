// Stand-in name for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (readable alias of U1.i_2).
package concurrency;

/** A completer seen by callers that only ever fail it. */
public interface ResultCompleter {
    boolean setException(Throwable error);
}
