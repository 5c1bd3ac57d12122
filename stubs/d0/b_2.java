// Stand-in name for the precondition throwers of Compose foundation (InlineClassHelper).
package d0;

/** Throws for a failed precondition; the throwing itself is C0.z0_2's. */
public final class b_2 {
    private b_2() {
    }

    /** throwIllegalStateException. */
    public static void c(String message) {
        C0.z0_2.b(message);
    }

    /** The null check of a required value: an IllegalStateException. */
    public static void d(String message) {
        C0.z0_2.b(message);
    }
}
