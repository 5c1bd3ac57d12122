// Stand-in name for the precondition thrower of Compose foundation layout (InlineClassHelper).
package f0;

/** Throws for a failed argument check; the throwing itself is C0.z0_2's. */
public final class a {
    private a() {
    }

    /** throwIllegalArgumentException. */
    public static void a(String message) {
        C0.z0_2.a(message);
    }
}
