// Stand-in name for the Compose runtime's error helpers (composeImmediateRuntimeError).
package C0;

/** Throws the runtime's internal errors. */
public abstract class p_2 {
    public static final void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
