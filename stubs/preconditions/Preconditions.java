// Made-up name for the precondition thrower of Compose foundation (InlineClassHelper), as the code spells it.
package preconditions;

/** throwIllegalArgumentException; the throwing itself is C0.z0_2's. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        C0.z0_2.a(message);
    }
}
