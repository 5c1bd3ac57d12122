// Stand-in name for kotlin.Result.exceptionOrNull.
package results;

import kotlin.Result;

/** Reads the exception of a kotlin.Result value. */
public final class ResultHelper {
    private ResultHelper() {
    }

    /**
     * The exception held by result when it is a Result failure, otherwise null. Kotlin compiles
     * Result.exceptionOrNull under a name Java can't call, so its one test is written here.
     */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
