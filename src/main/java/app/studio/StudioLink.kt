package app.studio

import android.content.Context
import android.util.Log
import app.console.StudioJob
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONObject

/**
 * Studio connection: address normalisation, LAN checks, ping and reset.
 */
object StudioLink {

    // Observable state
    @JvmField
    val studioUrl = C0.u_2.v("")
    val studioConnected = C0.u_2.v(false)
    val connecting = C0.u_2.v(false)
    val linkCode = C0.u_2.v("")
    val errorMessage = C0.u_2.v("")

    // Runtime state (volatile for cross-thread visibility)
    @JvmField
    @Volatile var appContext: Context? = null
    @Volatile var retryCount: Int = 0

    // The same states under the names the screens and the reconnect loop use.
    @JvmField
    val connectedState = studioConnected
    @JvmField
    val connected = studioConnected
    @JvmField
    val address = studioUrl

    /** The linked studio's name, as its ping gave it. */
    @JvmField
    val studioName = C0.u_2.v("")

    /** What the screens show about the link: the studio's name once linked, or why it dropped. */
    @JvmField
    val statusMessage = C0.u_2.v("")

    /** Pings missed in a row by the reconnect loop while linked. */
    @JvmField
    @Volatile var failCount: Int = 0

    /** Normalizes a studio address and starts connecting to it; failures are reported to [callback]. */
    @JvmStatic
    fun connect(raw: String, callback: (Boolean, String) -> Any?) {
        Log.i("StudioLink", "connect raw=$raw")
        var base = raw.trim().removeSuffix("/")
        if (base.isNotEmpty() && !base.startsWith("http://") && !base.startsWith("https://")) {
            // 局域网地址和 localhost 用明文 HTTP，其余默认走 TLS。
            val host = base.substringBefore('/').substringBefore(':').trim()
            val isLan = (host == "localhost") || isLocalAddress(host)
            base = (if (isLan) "http://" else "https://") + base
        }
        if (base.isEmpty()) {
            errorMessage.setValue("地址为空")
            callback(false, errorMessage.getValue())
            return
        }

        val scheme = if (base.startsWith("https://")) "https" else "http"
        // A URI that cannot be parsed gives an empty host, which is not local.
        val host = runCatching { URI(base).host ?: "" }.getOrDefault("")
        if (scheme == "http" && isLocalAddress(host).not()) {
            errorMessage.setValue("工作台明文地址只允许局域网/本机，公网请使用 https")
            // The stored address is cleared so a refused one is never used.
            studioUrl.setValue("")
            callback(false, errorMessage.getValue())
            return
        }

        studioUrl.setValue(base)
        connecting.setValue(true)

        errorMessage.setValue("")
        thread(name = "pm2-studio", block = StudioJob(23, base, callback))
    }

    /** Check whether a host is localhost or a private, loopback or link-local IPv4 address. */
    fun isLocalAddress(host: String): Boolean {
        // Brackets are stripped, but an IPv6 host such as "::1" has no four dotted parts and
        // returns false.
        val ip = host.removePrefix("[").removeSuffix("]").lowercase()
        if (ip == "localhost" || ip == "0.0.0.0" || ip == "127.0.0.1") return true
        val p = ip.split(".")
        if (p.size != 4) return false
        if (p.any { s -> s.isEmpty() || !s.all { it in '0'..'9' } || (s.toIntOrNull() ?: 256) > 255 }) return false
        // All four parts must be decimal numbers up to 255; only the first two are compared.
        val a = p[0].toIntOrNull() ?: return false
        val b = p[1].toIntOrNull() ?: return false
        return when {
            a == 10 -> true                          // 10.0.0.0/8
            a == 127 -> true                          // 127.0.0.0/8
            a == 192 && b == 168 -> true             // 192.168.0.0/16
            a == 172 && b in 16..31 -> true          // 172.16.0.0/12
            a == 169 && b == 254 -> true             // 169.254.0.0/16
            a == 0 -> true                            // 0.0.0.0/8
            else -> false
        }
    }

    /** The reconnect loop's check of an address: its ping reply, or null. */
    @JvmStatic
    fun probe(address: String): JSONObject? = pingStudio(address)

    /** Calls the `/api/studio/ping` endpoint; returns the reply when it reports ok. */
    fun pingStudio(studioUrl: String): JSONObject? {
        return try {
            val conn = (URL("$studioUrl/api/studio/ping").openConnection() as HttpURLConnection).apply {
                connectTimeout = 4000
                readTimeout = 4000
                requestMethod = "GET"
            }
            // Any status but 200 returns null, and so does any exception.
            if (conn.responseCode != 200) { conn.disconnect(); return null }
            val body = conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            conn.disconnect()
            val data = JSONObject(body)
            // A reply without "ok" counts as success.
            if (data.optBoolean("ok", true)) data else null
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Clears the link state and removes the saved "studio_url"; when appContext is null nothing is
     * removed, and preference errors are ignored.
     */
    @JvmStatic
    fun reset() {
        studioConnected.setValue(false)
        linkCode.setValue("")
        studioUrl.setValue("")
        errorMessage.setValue("")
        retryCount = 0

        try {
            appContext?.getSharedPreferences("pm2_studio", 0)
                ?.edit()
                ?.remove("studio_url")
                ?.apply()
        } catch (_: Exception) {
        }
    }
}
