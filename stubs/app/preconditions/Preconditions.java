// Made-up name for the precondition thrower of Compose (InlineClassHelper throwIllegalArgumentException), handing on
// to the first commit's C0.z0_2.
package app.preconditions;

/** Throws IllegalArgumentException with a message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        C0.z0_2.a(message);
    }
}
