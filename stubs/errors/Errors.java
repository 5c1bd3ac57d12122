// Made-up name for the precondition thrower of Compose foundation layout (InlineClassHelper), as the code
// spells it.
package errors;

/** throwIllegalArgumentException; the throwing itself is C0.z0_2's. */
public final class Errors {
    private Errors() {
    }

    public static void throwIllegalArgument(String message) {
        C0.z0_2.a(message);
    }
}
