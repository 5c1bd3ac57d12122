package app.studio

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import core.ErrorMapper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import kotlin.concurrent.thread
import org.json.JSONObject
import startup.AppInitializer
import util.StringFormatter

internal object ApiClient {

    @Volatile
    internal var appContext: Context? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    // 取包内首个证书的签名字节 SHA-256 hex
    private fun getSignatureHash(context: Context?): String {
        return runCatching {
            context ?: return ""
            val sig: Signature? = if (Build.VERSION.SDK_INT >= 28) {
                val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                info.signingInfo?.apkContentsSigners?.firstOrNull()
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()
            }
            sig?.toByteArray()?.let { MessageDigest.getInstance("SHA-256").digest(it).joinToString("") { b -> "%02x".format(b) } } ?: ""
        }.getOrDefault("")
    }

    // 设备标识：ANDROID_ID，不可用时退用 型号+序列号
    private fun getDeviceId(context: Context): String {
        val aid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return aid ?: ("android-${Build.MODEL}-${Build.SERIAL}")
    }

    private fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")

    @Throws(IOException::class)
    private fun sendRequest(
        conn: HttpURLConnection,
        method: String,
        payload: JSONObject?,
        headers: Map<String, String?>,
    ): JSONObject {
        try {
            conn.connectTimeout = 8000
            conn.readTimeout = 12000
            conn.requestMethod = method
            conn.setRequestProperty("Accept", "application/json")
            headers.forEach { (key, value) ->
                if (!value.isNullOrBlank()) conn.setRequestProperty(key, value)
            }
            if (payload != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(payload.toString().toByteArray(Charsets.UTF_8)) }
            }

            val code = conn.responseCode
            val success = code in 200..299
            val stream = if (success) conn.inputStream else (conn.errorStream ?: conn.inputStream)
            val text = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val body = runCatching { JSONObject(text) }.getOrElse { JSONObject() }

            if (!success) {
                throw RuntimeException(body.optString("msg").ifBlank { "HTTP $code" })
            }
            if (body.has("data")) {
                // 带 data 包装时，body.code != 200 按失败抛出
                val inner = body.optInt("code", 200)
                if (inner != 200) {
                    throw RuntimeException(body.optString("msg").ifBlank { "服务返回失败" })
                }
                return body.optJSONObject("data") ?: JSONObject()
            }
            return body
        } finally {
            conn.disconnect()
        }
    }

    private fun get(path: String): JSONObject {
        val conn = (URL(StringFormatter.concat("https://api.backend.example", path)).openConnection() as HttpURLConnection)
        return sendRequest(conn, "GET", null, emptyMap())
    }

    // 硬件指纹：设备构建信息以 "|" 拼接后取 SHA-256 hex
    private fun getDeviceFingerprint(): String {
        val raw = listOf(Build.BRAND, Build.MODEL, Build.MANUFACTURER, Build.HARDWARE, Build.DEVICE, Build.PRODUCT, Build.FINGERPRINT).joinToString("|")
        return MessageDigest.getInstance("SHA-256").digest(raw.toByteArray(Charsets.UTF_8)).joinToString("") { b -> "%02x".format(b) }
    }

    private fun parseCard(data: JSONObject?): CardStatus? {
        if (data == null) return null
        val key = data.optString("card_key").ifBlank { data.optString("key") }
        return CardStatus(
            key = key,
            type = data.optString("type"),
            name = data.optString("name"),
            days = data.optInt("days"),
            expire = data.optString("expire_time").ifBlank { data.optString("expire") },
            activated = data.optBoolean("activated", true),
            expired = data.optBoolean("expired"),
            serverTime = data.optString("server_time"),
            demoAllow = data.optBoolean("demo_allow"),
        )
    }

    @Throws(IOException::class)
    private fun post(path: String, payload: JSONObject?): JSONObject {
        val conn = (URL("https://api.backend.example" + path).openConnection() as HttpURLConnection)
        return sendRequest(conn, "POST", payload, emptyMap())
    }

    @Throws(IOException::class)
    private fun postWithAuth(path: String, payload: JSONObject?): JSONObject {
        val conn = (URL("https://api.backend.example" + path).openConnection() as HttpURLConnection)
        return sendRequest(
            conn,
            "POST",
            payload,
            mapOf(
                "X-Device-Token" to AppStateStore.errorText.value,
                "X-Hw-Fp" to getDeviceFingerprint(),
                "X-Device-Id" to ErrorMapper.deviceId,
                "X-Device-Key" to AppInitializer.deviceKey,
            ),
        )
    }

    internal fun fetchProducts(userId: Long, token: String, deviceId: String, onResult: (Any?, Any?) -> Unit) {
        thread(name = "pm2-products", block = ProductSyncTask(userId, token, deviceId, onResult))
    }

    internal fun pushProducts(
        userId: Long,
        onResult: (Any?) -> Unit,
        token: String,
        deviceId: String,
        products: ArrayList<Any?>,
    ) {
        thread(name = "pm2-products-push", block = SyncPushTask(userId, onResult, deviceId, token, products))
    }

    internal fun fetchSlots(userId: Long, token: String, onResult: (Any?) -> Unit) {
        thread(name = "pm2-slots", block = SlotStoreSyncTask(userId, token, onResult))
    }
}
