// Made-up name for the precondition thrower of Compose (InlineClassHelper throwIllegalArgumentException), as the shot
// list's cards spell it; hands on to the first commit's C0.z0_2.
package app.checks;

/** Throws IllegalArgumentException with a message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        C0.z0_2.a(message);
    }
}
