package core;

/** The device-ID holder app.core.ErrorMapper under the name that ApiClient, TtsTask and ComputeApi use. */
public final class ErrorMapper extends app.core.ErrorMapper {
    private ErrorMapper() {
    }
}
