// Stand-in name for kotlin.jvm.internal.Intrinsics (its parameter null check).
package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** The parameter null check of the Kotlin runtime under the class name the code uses. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws the Kotlin NullPointerException for a null parameter named paramName. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
