// Stand-in name for kotlinx.coroutines.CoroutineScope.
package L3;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines.CoroutineScope under its obfuscated name. The code's suspend lambdas cast
 * their receiver to this type, so scopes made by the coroutine library are handed to them
 * through {@link #of}; the view has the same context, so its children join the same job.
 */
public interface u_2 extends CoroutineScope {

    /** A scope as a u_2 (itself or a view of it); any other receiver is returned unchanged. */
    static Object of(Object receiver) {
        if (receiver instanceof u_2 || !(receiver instanceof CoroutineScope)) {
            return receiver;
        }
        CoroutineScope scope = (CoroutineScope) receiver;
        return (u_2) scope::getCoroutineContext;
    }
}
