/*
 * Fetches JSON from the studio with plain GET requests, turns a state reply into a StatusData, and
 * copies the session's observable states into AppStateStore. requestJson never throws: it returns
 * the parsed body or null and hands any problem to the main thread as a task posted through
 * mainHandler. persistStudioUrl takes its address from StudioLink.studioUrl and does the work on a
 * background thread. publishState copies whatever values the states hold at the moment it is
 * called.
 */
package app.studio

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONObject

/**
 * Loads the studio state over HTTP, parses it and publishes it to [AppStateStore].
 */
object StudioSession {

    /**
     * Handler on the main looper, so tasks posted from worker threads in this file run on the UI
     * thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * assetState, greenState and stickersState start as null, and modeState starts as an empty
     * list; publishState forwards all four.
     */
    @JvmField
    val assetState = C0.u_2.v(null)
    @JvmField
    val greenState = C0.u_2.v(null)
    @JvmField
    val modeState = C0.u_2.v(emptyList<Any>())
    @JvmField
    val stickersState = C0.u_2.v(null)
    @JvmField
    val tagState = C0.u_2.v("")
    @JvmField
    val errorState = C0.u_2.v("")
    /**
     * persistStudioUrl sets this to true unless quiet is set; publishState does not forward it.
     */
    @JvmField
    val loadingState = C0.u_2.v(false)

    @JvmStatic
    fun requestJson(studioUrl: String, path: String): JSONObject? {
        try {
            val url = URL("$studioUrl$path")
            val conn = (url.openConnection() as HttpURLConnection).apply {
                // Connect and read each time out after 4000 ms, and a timeout lands in the catch
                // below.
                connectTimeout = 4000
                readTimeout = 4000
                requestMethod = "GET"
            }
            val code = conn.responseCode
            // Any status other than 200 yields null, including other 2xx codes. The error stream
            // is read first, and any read failure leaves an empty body.
            if (code != 200) {
                // The error body may carry a "msg" to show to the user.
                val errBody = runCatching {
                    (conn.errorStream ?: conn.inputStream).bufferedReader(Charsets.UTF_8).use { it.readText() }
                }.getOrDefault("")
                conn.disconnect()
                // A body that is not JSON gives null, and a missing msg gives an empty string. A
                // blank message posts nothing, so such a failure stays silent here.
                val err = runCatching { JSONObject(errBody).optString("msg") }.getOrNull()
                val studioError = err?.trim()
                if (!studioError.isNullOrBlank()) {
                    // WebProbeTask gets the trimmed message and 0 and runs on the main thread.
                    mainHandler.post(WebProbeTask(studioError, 0))
                }
                return null
            }
            // A 200 reply whose body is not valid JSON also returns null, and nothing is posted
            // for it.
            val body = conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            conn.disconnect()
            return runCatching { JSONObject(body) }.getOrNull()
        } catch (e: Exception) {
            // Bad URLs, network errors and a failed cast all end here. The exception is posted
            // with 7 to the main thread, and the caller only sees null.
            mainHandler.post(MainThreadTask(7, e))
            return null
        }
    }

    @JvmStatic
    fun parseState(root: JSONObject?): StatusData? {
        // Only an explicit ok=false rejects the reply, since a missing ok key counts as success.
        // For example, {"a":{}} parses to a StatusData with empty lists and count 0.
        if (root == null || root.optBoolean("ok", true).not()) return null

        val a = root.optJSONObject("a")
        val b = root.optJSONObject("b")
        val green = root.optJSONObject("green")
        val stickers = root.optJSONObject("stickers")

        val files = ArrayList<String>()
        a?.optJSONArray("files")?.let { arr ->
            for (i in 0 until arr.length()) {
                // Blank entries are skipped, so ["x.png","", " "] keeps only x.png. optString
                // turns non-string elements into their text form.
                val f = arr.optString(i).takeIf { it.isNotBlank() }
                if (f != null) files.add(f)
            }
        }

        val inputSlots = ArrayList<InputSlotItem>()
        b?.optJSONArray("slots")?.let { arr ->
            for (i in 0 until arr.length()) {
                // Elements that are not objects are skipped. Missing keys in a slot default to an
                // empty string, 0 or false.
                val item = arr.optJSONObject(i) ?: continue
                inputSlots.add(
                    InputSlotItem(
                        tag = item.optString("tag"),
                        name = item.optString("name"),
                        count = item.optInt("count"),
                        need = item.optInt("need"),
                        ok = item.optBoolean("ok"),
                        dir = item.optString("dir"),
                        first = item.optString("first"),
                    ),
                )
            }
        }

        // Green and sticker file lists are filtered the same way as files, dropping blank entries.
        val greenFiles = ArrayList<String>()
        green?.optJSONArray("files")?.let { arr ->
            for (i in 0 until arr.length()) {
                val f = arr.optString(i).takeIf { it.isNotBlank() }
                if (f != null) greenFiles.add(f)
            }
        }

        val stickerFiles = ArrayList<String>()
        stickers?.optJSONArray("files")?.let { arr ->
            for (i in 0 until arr.length()) {
                val f = arr.optString(i).takeIf { it.isNotBlank() }
                if (f != null) stickerFiles.add(f)
            }
        }

        // A missing section leaves each of its fields at an empty string, 0 or false.
        // greenOperaActive is read from the active key.
        return StatusData(
            asset = a?.optString("asset") ?: "",
            assetName = a?.optString("assetName") ?: "",
            tag = a?.optString("tag") ?: "",
            count = a?.optInt("count") ?: 0,
            files = files,
            inputSlots = inputSlots,
            greenFiles = greenFiles,
            greenSelected = green?.optString("selected") ?: "",
            greenOperaActive = green?.optBoolean("active", false) ?: false,
            stickerFiles = stickerFiles,
        )
    }

    /** Starts a background thread that loads the studio state from the current studio address. */
    @JvmStatic
    fun persistStudioUrl(context: Context, quiet: Boolean) {
        // The cast expects studioUrl to hold a String. Trimming and dropping one trailing slash
        // lets paths be appended without a double slash.
        val url = (StudioLink.studioUrl.getValue() as String).trim().removeSuffix("/")
        if (url.isEmpty()) {
            // With an empty address, DispatchRunnable(6) is posted and no thread starts; the
            // loading and error states are left as they were.
            mainHandler.post(DispatchRunnable(6))
            return
        }

        // A quiet refresh skips the loading flag but still clears the previous error.
        if (!quiet) loadingState.setValue(true)
        errorState.setValue("")

        // StudioTask gets the context and the normalised URL; this call returns before any result
        // arrives.
        thread(name = "pm2-studio-state", block = StudioTask(context, url))
    }

    @JvmStatic
    fun publishState() {
        // Six states are copied to AppStateStore, and errorState goes to headerText.
        AppStateStore.progressInfo.setValue(assetState.getValue())
        AppStateStore.subtitle.setValue(tagState.getValue())
        AppStateStore.queueList.setValue(modeState.getValue())
        AppStateStore.synthesisResult.setValue(greenState.getValue())
        AppStateStore.renderResult.setValue(stickersState.getValue())
        AppStateStore.headerText.setValue(errorState.getValue())
    }
}
