// Stand-in name for kotlin.ResultKt.throwOnFailure. The class also carries an app member
// (report) that is the app's own and is not written here.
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
}
