/*
 * Sends JSON POST requests to the compute service with device-identifying headers and unwraps the
 * reply. postJson adds the stored token, a hardware fingerprint, the device id and an optional
 * device key, writes the body, and then either throws with the server's message or returns the
 * payload.
 */
package app.studio

import C0.u0_2
import C0.u_2
import android.os.Build
import android.os.Handler
import android.os.Looper
import config.DeviceConfig
import core.ErrorMapper
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.json.JSONObject

object ComputeApi {

    val textState: u0_2<String> = u_2.v("")

    val optionalState: u0_2<Any?> = u_2.v(null)

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Joins seven Build fields with "|" and hashes them with SHA-256, returning 64 lowercase hex
     * characters because each byte is formatted as two digits, so 0x0a becomes "0a".
     */
    fun deviceFingerprint(): String {
        val raw = listOf(
            Build.BRAND, Build.MODEL, Build.MANUFACTURER, Build.HARDWARE,
            Build.DEVICE, Build.PRODUCT, Build.FINGERPRINT
        ).joinToString("|")
        val md = MessageDigest.getInstance("SHA-256")
        return md.digest(raw.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun postJson(path: String, body: JSONObject): JSONObject {
        val url = URL("https://api.example$path")
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 8000
            conn.readTimeout = 12000
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            // A null or blank stored value means no token header is sent.
            val token = AppStateStore.errorText.value.orEmpty()
            if (token.isNotBlank()) conn.setRequestProperty("X-Device-Token", token)
            conn.setRequestProperty("X-Hw-Fp", deviceFingerprint())
            conn.setRequestProperty("X-Device-Id", ErrorMapper.deviceId)
            if (DeviceConfig.DEVICE_KEY.isNotBlank()) {
                conn.setRequestProperty("X-Device-Key", DeviceConfig.DEVICE_KEY)
            }
            conn.outputStream.use { os ->
                os.write(body.toString().toByteArray())
            }
            val code = conn.responseCode
            // On a failing status the error stream is read, falling back to the input stream when
            // the connection has no error stream.
            val stream = if (code in 200..299) conn.inputStream else (conn.errorStream ?: conn.inputStream)
            val raw = stream.bufferedReader().use { it.readText() }
            // A body that is not valid JSON becomes an empty object, so a failing status then
            // reports "HTTP <code>".
            val json = runCatching { JSONObject(raw) }.getOrNull() ?: JSONObject()
            if (code !in 200..299) {
                val msg = json.optString("msg").ifBlank { "HTTP $code" }
                throw RuntimeException(msg)
            }
            // Responses without a "data" envelope are returned as they are.
            if (!json.has("data")) return json
            // A missing code counts as 200, so only an envelope whose code is present and not 200
            // throws.
            val apiCode = json.optInt("code", 200)
            if (apiCode != 200) {
                throw RuntimeException(json.optString("msg").ifBlank { "服务返回失败" })
            }
            // A "data" value that is not an object returns an empty object rather than null.
            return json.optJSONObject("data") ?: JSONObject()
        } finally {
            conn.disconnect()
        }
    }

}
