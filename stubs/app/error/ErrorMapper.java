// Stand-in name for kotlin.ResultKt.throwOnFailure and, as report, for createFailure (the value a failed
// runCatching holds, which the code drops: the error is swallowed).
package app.error;

import kotlin.ResultKt;

/** Rethrows the exception held by a kotlin.Result failure, as a resumed coroutine step does. */
public class ErrorMapper {
    protected ErrorMapper() {
    }

    /** Throws the exception inside result when it is a Result failure; does nothing otherwise. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The kotlin.Result failure that holds error: a runCatching whose failure the caller ignores. */
    public static Object report(Throwable error) {
        return errors.ErrorMapper.toFailure(error);
    }
}
