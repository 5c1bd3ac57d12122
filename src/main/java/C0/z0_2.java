/*
 * Two helpers that always throw: a raises IllegalArgumentException and b IllegalStateException,
 * each with the given message.
 */
package C0;

public abstract class z0_2 {
    public static final void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void b(String message) {
        throw new IllegalStateException(message);
    }
}
