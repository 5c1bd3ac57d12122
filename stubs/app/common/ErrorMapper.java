// Stand-in name for kotlin.ResultKt.createFailure, merged by R8 with the app's device-ID holder:
// deviceId is the app's own field, declared once in app.core.ErrorMapper and inherited here.
package app.common;

/** The Result failure of errors.ErrorMapper (toFailure), with the app's deviceId. */
public class ErrorMapper extends app.core.ErrorMapper {
    protected ErrorMapper() {
    }

    /** The kotlin.Result failure that holds error. */
    public static Object toFailure(Throwable error) {
        return errors.ErrorMapper.toFailure(error);
    }
}
