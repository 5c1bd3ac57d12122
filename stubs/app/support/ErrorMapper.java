// Stand-in name for kotlin.ResultKt.createFailure under app.support (PlaybackWatchdogTask's swallowed errors);
// the members are app.error.ErrorMapper's.
package app.support;

/** The Result failure helpers of app.error.ErrorMapper under this package's name. */
public final class ErrorMapper extends app.error.ErrorMapper {
    private ErrorMapper() {
    }
}
