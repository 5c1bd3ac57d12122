package app.core;

/**
 * Holds the device's Android ID, which every request to the app's servers sends as X-Device-Id.
 * The first client to start (ApiClient, PipelineApi, WarmPackCache) reads it from
 * Settings.Secure once while it is still blank; the other names of this holder (core, z and
 * app.common ErrorMapper) extend this class, so they all read and write this one field.
 */
public class ErrorMapper {
    /** The Android ID, or "" until a client has read it. */
    public static volatile String deviceId = "";

    protected ErrorMapper() {
    }
}
