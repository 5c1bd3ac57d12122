package z;

/** The device-ID holder app.core.ErrorMapper under the name that WarmPackCache uses. */
public final class ErrorMapper extends app.core.ErrorMapper {
    private ErrorMapper() {
    }
}
