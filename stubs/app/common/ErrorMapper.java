// Stand-in name for kotlin.ResultKt.createFailure. The class also carries an app value
// (deviceId) that is the app's own and is not written here.
package app.common;

/** The Result failure of errors.ErrorMapper (toFailure) under this package's name. */
public class ErrorMapper extends errors.ErrorMapper {
    protected ErrorMapper() {
    }
}
