// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, taking the completer
// under its obfuscated name.
package adapter;

/** Attaches a completer to the work that will complete it; the answer names the work for toString. */
public interface FutureResolver {
    Object attachCompleter(U1.i_2 completer) throws Exception;
}
