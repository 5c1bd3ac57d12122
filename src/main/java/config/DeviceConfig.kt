package config

/**
 * The device key that TtsTask and ComputeApi send as X-Device-Key: the one held by
 * app.core.AppInitializer, "" (and the header left off) until it is known.
 */
object DeviceConfig {
    val DEVICE_KEY: String
        get() = app.core.AppInitializer.deviceKey
}
