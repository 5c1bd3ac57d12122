// Stand-in name for kotlin.ResultKt.createFailure (the value a failed runCatching holds).
package errors;

import kotlin.ResultKt;

/**
 * Turns a throwable into the failure value of a kotlin.Result, the value callers test with
 * {@code instanceof Result.Failure}. The other names for createFailure extend or call this class.
 */
public class ErrorMapper {
    protected ErrorMapper() {
    }

    /** The kotlin.Result failure that holds error. */
    public static Object toFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
