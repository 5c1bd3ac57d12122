// Stand-in name for kotlin.ResultKt.createFailure and CoroutineContext.plus.
package common;

import kotlin.coroutines.CoroutineContext;

/** The Result failure of errors.ErrorMapper under the name createFailure, and context joining. */
public final class ErrorMapper extends errors.ErrorMapper {
    private ErrorMapper() {
    }

    /** The kotlin.Result failure that holds error. */
    public static Object createFailure(Throwable error) {
        return toFailure(error);
    }

    /** The coroutine context holding the elements of both, those of added replacing equal keys. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext added) {
        return context.plus(added);
    }
}
