// Stand-in name for kotlin.ExceptionsKt.addSuppressed.
package errors;

import kotlin.ExceptionsKt;

/** Attaches one exception to another as suppressed, as Kotlin's addSuppressed does. */
public final class DensityHelper {
    private DensityHelper() {
    }

    /** Records suppressed on cause, unless they are the same exception. */
    public static void attachSuppressed(Throwable cause, Throwable suppressed) {
        ExceptionsKt.addSuppressed(cause, suppressed);
    }
}
