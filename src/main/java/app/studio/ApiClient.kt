/*
 * Talks JSON over HTTPS to one fixed backend address and turns the replies into the app's result
 * types. Every request goes through sendRequest. It sets timeouts and headers, writes an optional
 * JSON body, unwraps a code/msg/data envelope and turns failures into exceptions. post sends no
 * extra headers, while postWithAuth adds device identity headers. The blocking readers run on
 * whichever thread calls them and catch errors into fallback results. fetchProducts, syncProducts,
 * fetchSlots and startRecharge start named threads, and validateSession, checkHealth and
 * startRecharge hand their results to the main thread through mainHandler.
 */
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

    /**
     * Written from outside this object; startRecharge refuses to start while it is still null. It
     * is volatile so that a value written on one thread is seen by the worker threads that read
     * it.
     */
    @JvmField
    @Volatile
    internal var appContext: Context? = null

    /**
     * Bound to the main looper, so every callback posted through it runs on the main thread,
     * whichever worker posted it.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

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
    @JvmStatic fun getDeviceId(context: Context): String {
        // Settings.Secure.getString gives null when the value is absent, and that selects the
        // model-and-serial fallback, shaped like android-<model>-<serial>.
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
            // Connecting may take up to 8 s and each read up to 12 s before the call throws. The
            // try blocks in checkHealth, fetchWallet, fetchRechargeQr and pollRecharge turn that
            // exception into a fallback result.
            conn.connectTimeout = 8000
            conn.readTimeout = 12000
            conn.requestMethod = method
            conn.setRequestProperty("Accept", "application/json")
            // Null or blank values are dropped rather than sent as empty headers, so postWithAuth
            // can pass identity fields that are not known yet.
            headers.forEach { (key, value) ->
                if (!value.isNullOrBlank()) conn.setRequestProperty(key, value)
            }
            // Only a non-null payload switches the connection to output. A null payload, as get
            // passes, sends no body and no Content-Type.
            if (payload != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(payload.toString().toByteArray(Charsets.UTF_8)) }
            }

            val code = conn.responseCode
            val success = code in 200..299
            // On an error status the error stream is read so that the server's msg can be
            // reported; when there is no error stream, the input stream is tried instead.
            val stream = if (success) conn.inputStream else (conn.errorStream ?: conn.inputStream)
            val text = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            // A body that is not a JSON object becomes an empty object instead of failing, so a
            // plain-text error still ends in the HTTP code message below.
            val body = runCatching { JSONObject(text) }.getOrElse { JSONObject() }

            if (!success) {
                // Example: a 404 whose body is {"msg":""} throws "HTTP 404"; with a non-blank msg,
                // that text becomes the exception message.
                throw RuntimeException(body.optString("msg").ifBlank { "HTTP $code" })
            }
            // Example: {"code":200,"data":{"ok":true}} returns {"ok":true}, and
            // {"code":500,"data":{}} throws. A body without a data key is returned whole, and a
            // missing code counts as 200.
            if (body.has("data")) {
                // 带 data 包装时，body.code != 200 按失败抛出
                val inner = body.optInt("code", 200)
                if (inner != 200) {
                    throw RuntimeException(body.optString("msg").ifBlank { "服务返回失败" })
                }
                // A data value that is not an object yields an empty object instead of an error.
                return body.optJSONObject("data") ?: JSONObject()
            }
            return body
        } finally {
            // Runs after success and after every throw, so each request's connection is released
            // once its reply has been read or has failed.
            conn.disconnect()
        }
    }

    private fun get(path: String): JSONObject {
        // Builds the URL from the fixed base address and path with StringFormatter.concat, then
        // sends a bodiless GET with only the Accept header.
        val conn = (URL(StringFormatter.concat("https://api.backend.example", path)).openConnection() as HttpURLConnection)
        return sendRequest(conn, "GET", null, emptyMap())
    }

    // 硬件指纹：设备构建信息以 "|" 拼接后取 SHA-256 hex
    @JvmStatic fun getDeviceFingerprint(): String {
        // The seven build fields are joined in this fixed order, so the same build always hashes
        // to the same 64 lowercase hex characters.
        val raw = listOf(Build.BRAND, Build.MODEL, Build.MANUFACTURER, Build.HARDWARE, Build.DEVICE, Build.PRODUCT, Build.FINGERPRINT).joinToString("|")
        return MessageDigest.getInstance("SHA-256").digest(raw.toByteArray(Charsets.UTF_8)).joinToString("") { b -> "%02x".format(b) }
    }

    @JvmStatic
    fun parseCard(data: JSONObject?): CardStatus? {
        // A null object gives null rather than a card with empty fields.
        if (data == null) return null
        // Two field names are accepted here: card_key wins and key is the fallback. expire_time
        // falls back to expire the same way.
        val key = data.optString("card_key").ifBlank { data.optString("key") }
        return CardStatus(
            key,
            data.optString("type"),
            data.optString("name"),
            data.optInt("days"),
            data.optString("expire_time").ifBlank { data.optString("expire") },
            data.optBoolean("activated", true),
            data.optBoolean("expired"),
            data.optString("server_time"),
            data.optBoolean("demo_allow"),
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun post(path: String, payload: JSONObject?): JSONObject {
        // A POST without identity headers; non-2xx replies and envelope errors surface as
        // exceptions from sendRequest.
        val conn = (URL("https://api.backend.example" + path).openConnection() as HttpURLConnection)
        return sendRequest(conn, "POST", payload, emptyMap())
    }

    @Throws(IOException::class)
    private fun postWithAuth(path: String, payload: JSONObject?): JSONObject {
        // Like post, plus four identity headers. The fingerprint is recomputed on every call, and
        // any header whose value is null or blank is left out by sendRequest.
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

    @JvmStatic
    fun fetchProducts(userId: Long, token: String, deviceId: String, onResult: A3.f_2) {
        // Returns at once; the work runs on a new thread named pm2-products.
        thread(name = "pm2-products") { ProductSyncTask(userId, token, deviceId, onResult).invoke() }
    }

    @JvmStatic
    fun syncProducts(
        userId: Long,
        onResult: A3.e_2,
        token: String,
        deviceId: String,
        products: ArrayList<Any?>,
    ) {
        // Returns at once; the push runs on a new thread named pm2-products-push.
        thread(name = "pm2-products-push") { SyncPushTask(userId, onResult, deviceId, token, products).a() }
    }

    @JvmStatic
    fun fetchSlots(userId: Long, token: String, onResult: A3.e_2) {
        // Returns at once; the slot work runs on a new thread named pm2-slots.
        thread(name = "pm2-slots") { SlotStoreSyncTask(userId, token, onResult, 0).invoke() }
    }

    /** Validates the session on the calling thread; whether it still holds goes to onResult on the main thread. */
    @JvmStatic
    fun validateSession(userId: Long, token: String, onResult: (Boolean) -> Unit) {
        // Blocks for the whole validation, so the caller chooses the thread; only result.ok
        // reaches onResult.
        val result = SyncJob.validate(userId, token)
        mainHandler.post { onResult(result.ok) }
    }

    /** Reads the compute service's health on the calling thread; the result goes to onResult on the main thread. */
    @JvmStatic
    fun checkHealth(onResult: (HealthResult) -> Unit) {
        val result = try {
            // Any failure, from a timeout to an envelope error, maps to a result with every flag
            // false and the exception message, or 算力检测失败 when the exception has no message.
            val data = get("/api/compute/health")
            HealthResult(data.optBoolean("ok"), data.optBoolean("relay"), data.optBoolean("node"),
                data.optBoolean("model"), data.optString("message"))
        } catch (e: Exception) {
            HealthResult(false, false, false, false, e.message ?: "算力检测失败")
        }
        mainHandler.post { onResult(result) }
    }

    /** The signed-in device's wallet, read on the calling thread; a failure is an unbound wallet with its message. */
    @JvmStatic
    fun fetchWallet(): WalletStatus = try {
        // The empty object still goes out as the body {}, because sendRequest writes any non-null
        // payload. Missing numbers read as 0.0.
        val data = postWithAuth("/api/wallet/status", JSONObject())
        WalletStatus(data.optBoolean("bound"), data.optInt("org_id"), data.optString("org_name"),
            data.optString("org_code"), data.optDouble("balance_yuan", 0.0), data.optDouble("minutes_left", 0.0),
            data.optDouble("rate_yuan_hour", 0.0), data.optString("status_text"))
    } catch (e: Exception) {
        WalletStatus(e.message ?: "余额读取失败")
    }

    /** A WeChat recharge QR code for the signed-in device, read on the calling thread; a failure is a disabled one. */
    @JvmStatic
    fun fetchRechargeQr(): RechargeQr = try {
        val data = postWithAuth("/api/wallet/recharge/qr", JSONObject())
        RechargeQr(data.optBoolean("enabled"), data.optString("reason"), data.optString("url"),
            data.optString("sid"), data.optInt("ttl_sec"))
    } catch (e: Exception) {
        RechargeQr(e.message ?: "充值二维码获取失败")
    }

    /** Where the recharge of a QR code stands ("waiting", "paid", "expired"), read on the calling thread. */
    @JvmStatic
    fun pollRecharge(sid: String): RechargeQrPoll = try {
        // A failed request becomes status error. startRecharge treats that like any other status
        // that is not waiting, reports it at once and ends the poll.
        val data = postWithAuth("/api/wallet/recharge/poll", JSONObject().put("sid", sid))
        RechargeQrPoll(data.optString("status"), data.optString("token"), data.optString("openid_masked"))
    } catch (e: Exception) {
        RechargeQrPoll("error", "", "")
    }

    /** Starts the "pm2-recharge" thread: a fresh QR code and then its status go to onResult (qr, poll) on the main thread. */
    @JvmStatic
    fun startRecharge(onResult: A3.e_2) {
        // Without a context nothing is requested: a disabled QR naming the reason is posted, and
        // no thread starts.
        if (appContext == null) {
            mainHandler.post { onResult.h(RechargeQr("应用尚未初始化"), null) }
            return
        }
        thread(name = "pm2-recharge") {
            val qr = fetchRechargeQr()
            mainHandler.post { onResult.h(qr, null) }
            // A disabled code, or one without a session id, ends the thread after the first
            // callback, so onResult then sees only (qr, null).
            if (!qr.enabled || qr.sid.isBlank()) return@thread
            // Polled every 3 s while the code lives, until it is paid or expires.
            val deadline = System.currentTimeMillis() + qr.ttlSec * 1000L
            while (System.currentTimeMillis() < deadline) {
                Thread.sleep(3000)
                val poll = pollRecharge(qr.sid)
                if (poll.status != "waiting") {
                    mainHandler.post { onResult.h(qr, poll) }
                    return@thread
                }
            }
            // Reached only when the window closed while every poll still said waiting, so a
            // made-up expired status is reported.
            mainHandler.post { onResult.h(qr, RechargeQrPoll("expired", "", "")) }
        }
    }
}
