// Stand-in name for kotlin.collections.CollectionsKt.throwCountOverflow.
package app.checks;

import kotlin.collections.CollectionsKt;

/** The count-overflow failure of the Kotlin collection functions. */
public final class CountChecks {
    private CountChecks() {
    }

    /** Throws the ArithmeticException Kotlin raises when a count passes Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
