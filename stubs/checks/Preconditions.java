// Stand-in for Compose's precondition throwers (InlineClassHelper) under a made-up name (checks.Preconditions).
package checks;

/** Throws for a failed argument check; the throwing itself is C0.z0_2's. */
public final class Preconditions {
    private Preconditions() {
    }

    /** throwIllegalArgumentException. */
    public static void fail(String message) {
        C0.z0_2.a(message);
    }

    /** throwIllegalArgumentException. */
    public static void throwIllegalArgument(String message) {
        C0.z0_2.a(message);
    }
}
