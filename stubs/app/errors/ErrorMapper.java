// Stand-in name for kotlin.ResultKt.createFailure.
package app.errors;

/** The Result failure of errors.ErrorMapper (toFailure) under this package's name. */
public final class ErrorMapper extends errors.ErrorMapper {
    private ErrorMapper() {
    }
}
