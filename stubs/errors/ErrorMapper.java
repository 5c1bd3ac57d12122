// Stand-in name for kotlin.ResultKt.createFailure (the value a failed runCatching holds).
package errors;

import kotlin.ResultKt;

/**
 * Turns a throwable into the failure value of a kotlin.Result, the value callers test with
 * {@code instanceof Result.Failure}. The other names for createFailure extend or call this class, but for
 * app.common's, whose callers test the obfuscated m3.h_2 (kotlin's Result.Failure is final, so one object
 * can't be both).
 */
public class ErrorMapper {
    protected ErrorMapper() {
    }

    /** The kotlin.Result failure that holds error. */
    public static Object toFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
