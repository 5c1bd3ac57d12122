/*
 * Builds deferred tasks that do blocking network work and send their results back through a
 * main-thread handler. The product script task requests a shot plan from PipelineApi and parses
 * the "shots" JSON into a ProductShotPlan that holds ShotBatch entries. The upload task reads a
 * content URI fully into memory and POSTs the raw bytes to the studio upload endpoint. Both
 * network lambdas block, so callers must invoke them off the main thread. Each network lambda
 * reports to its callback exactly once.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.studio.ConsoleState
import app.studio.PipelineApi
import app.studio.ProductShotPlan
import app.studio.ShotBatch
import app.studio.StudioSession
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Wraps ButtonDefaults.applyChanges in a lambda so it can run later, passing every argument
 * through unchanged.
 */
fun applyChangesTask(
    first: Q0.r_2,
    onDone: () -> Unit,
    second: Q0.r_2,
    context: Context,
    firstState: MutableState<Boolean>,
    secondState: MutableState<Boolean>,
    items: ArrayList<String>
): () -> Unit = {
    ButtonDefaults.applyChanges(first, onDone, second, context, firstState, secondState, items)
}

/**
 * Nothing is fetched until the returned lambda runs. The callback gets (plan, null) on success,
 * (null, null) when the response has no "shots" object, and (null, e) on any exception. It is
 * always posted through PipelineApi.mainHandler.
 */
fun productScriptTask(
    productId: String,
    product: String,
    category: String,
    voice: String,
    assistVoice: String,
    assistVoiceId: String,
    onResult: (ProductShotPlan?, Exception?) -> Unit
): () -> Unit = {
    val handler = PipelineApi.mainHandler
    try {
        // Optional query parameters are only appended when non-blank
        val path = "/api/compute/script/product?productId=" + URLEncoder.encode(productId, "UTF-8") +
            (if (product.isBlank()) "" else "&product=" + URLEncoder.encode(product, "UTF-8")) +
            (if (category.isBlank()) "" else "&category=" + URLEncoder.encode(category, "UTF-8")) +
            (if (voice.isBlank()) "" else "&voice=" + URLEncoder.encode(voice, "UTF-8")) +
            (if (assistVoice.isBlank()) "" else "&assist_voice=" + URLEncoder.encode(assistVoice, "UTF-8")) +
            (if (!assistVoiceId.isBlank()) "&assist_voice_id=" + URLEncoder.encode(assistVoiceId, "UTF-8") else "")
        // Only the "shots" object of the response is read, and any other fields are ignored.
        val shots = PipelineApi.request("GET", path, null, 12000).optJSONObject("shots")
        if (shots == null) {
            handler.post { onResult(null, null) }
        } else {
            // A missing a_roll or b_roll becomes an empty JSON value, so parsing still produces a
            // plan with empty strings and lists.
            val aRoll = shots.optJSONObject("a_roll") ?: JSONObject()
            val bRoll = shots.optJSONArray("b_roll") ?: JSONArray()
            val batches = ArrayList<ShotBatch>()
            // Entries of b_roll that are not objects are skipped, so batches can be shorter than
            // the array. min_count becomes 3 when it is absent or cannot be read as an int.
            for (i in 0 until bRoll.length()) {
                val item = bRoll.optJSONObject(i)
                if (item != null) {
                    val tag = item.optString("tag")
                    val clip = item.optString("clip")
                    val shotSize = item.optString("shot_size")
                    val minCount = item.optInt("min_count", 3)
                    val lines = PipelineApi.stringList(item.optJSONArray("lines"))
                    batches.add(ShotBatch(tag, clip, shotSize, minCount, lines))
                }
            }
            val productName = shots.optString("product")
            val categoryName = shots.optString("category")
            val rule = aRoll.optString("rule")
            // The a-roll shot size falls back to a fixed default string when the field is absent.
            val shotSize = aRoll.optString("shot_size", "\u4e2d\u666f")
            val lines = PipelineApi.stringList(aRoll.optJSONArray("lines"))
            val segments = PipelineApi.stringList(shots.optJSONArray("segments"))
            val plan = ProductShotPlan(productName, categoryName, rule, shotSize, lines, batches, segments)
            handler.post { onResult(plan, null) }
        }
    } catch (e: Exception) {
        // Encoding, network and parsing failures all reach the caller as (null, e).
        handler.post { onResult(null, e) }
    }
}

/**
 * The callback is always posted exactly once on StudioSession.mainHandler as (ok, message). ok
 * stays false unless the server response passes every check below.
 */
fun uploadMediaTask(
    context: Context,
    uri: Uri,
    track: String,
    productId: String,
    tag: String,
    baseUrl: String,
    onDone: (Boolean, String) -> Unit
): () -> Unit = {
    var ok = false
    var message = "\u4e0a\u4f20\u5931\u8d25"
    try {
        // The whole file is held in memory. If the resolver returns no stream, or the file is
        // empty, the task stops before any request is made.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        if (bytes == null || bytes.isEmpty()) {
            message = "\u8bfb\u4e0d\u5230\u7d20\u6750\u6587\u4ef6"
        } else {
            // A blank channel name falls back to "C1".
            var channel = ConsoleState.channelName().trim()
            if (channel.isBlank()) {
                channel = "C1"
            }
            // A null android_id becomes "unknown" so the query parameter is never missing.
            val device = Settings.Secure.getString(context.contentResolver, "android_id") ?: "unknown"
            // The fallback extension is ".png" only for the "sticker" and "png" tracks and ".mp4"
            // for every other track, for example upload_<millis>.png.
            val fallbackName = "upload_" + System.currentTimeMillis() +
                (if (track != "sticker" && track != "png") ".mp4" else ".png")
            // lastPathSegment can still contain '/' after decoding, so only the text after the
            // last slash is kept. For example, "12345" has no dot and gets the fallback name,
            // while "clip.mp4" is kept.
            val lastSegment = uri.lastPathSegment?.substringAfterLast('/')?.trim()?.takeIf { !it.isBlank() }
            // Use the original file name only when it carries an extension
            val name = if (lastSegment != null && lastSegment.contains('.')) lastSegment else fallbackName
            val query = "channel=" + URLEncoder.encode(channel, "UTF-8") + "&device=" +
                URLEncoder.encode(device, "UTF-8") + "&productId=" +
                URLEncoder.encode(productId, "UTF-8") + "&track=" + URLEncoder.encode(track, "UTF-8") +
                "&tag=" + URLEncoder.encode(tag, "UTF-8") + "&name=" +
                URLEncoder.encode(name, "UTF-8") + "&apply=1"
            val url = baseUrl + "/api/studio/media/upload?" + query
            val connection = URL(url).openConnection() as HttpURLConnection
            // The timeouts are in milliseconds: 8 seconds to connect and 25 seconds to read.
            connection.connectTimeout = 8000
            connection.readTimeout = 25000
            connection.requestMethod = "POST"
            connection.doOutput = true
            // The body is the raw file bytes with no multipart wrapper, and all metadata travels
            // in the query string.
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            var responseCode = 0
            var body = ""
            try {
                connection.outputStream.use { it.write(bytes) }
                responseCode = connection.responseCode
                body = if (responseCode in 200..299) {
                    BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8)).use { it.readText() }
                } else {
                    // A non-2xx response is read from errorStream. If that is null, it falls back
                    // to inputStream, which throws on error codes and lands in the outer catch.
                    val stream = connection.errorStream ?: connection.inputStream
                    BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { it.readText() }
                }
            } finally {
                // Disconnecting in finally releases the connection even when writing or reading
                // throws.
                connection.disconnect()
            }
            // A body that is not JSON yields null, which forces ok to false.
            val json = runCatching { JSONObject(body) }.getOrNull()
            // Success needs a 2xx code, a parseable body and an "ok" field that is not false. A
            // missing "ok" field counts as success.
            ok = responseCode in 200..299 && json != null && json.optBoolean("ok", true)
            val error = json?.optString("error") ?: ""
            // A non-blank server "error" text is shown even when ok is true. Otherwise a fixed
            // success or failure text is used.
            message = if (!error.isBlank()) error else if (ok) "\u5df2\u4e0a\u4f20\u5230\u5de5\u4f5c\u53f0" else "\u4e0a\u4f20\u5931\u8d25"
        }
    } catch (e: Exception) {
        // The exception message replaces the default text, and the default is kept when the
        // message is null.
        message = e.message ?: "\u4e0a\u4f20\u5931\u8d25"
    }
    StudioSession.mainHandler.post { onDone(ok, message) }
}
