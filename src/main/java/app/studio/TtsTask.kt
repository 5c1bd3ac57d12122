/*
 * Performs one text-to-speech request and reports its outcome through a callback posted to the
 * main handler. invoke needs the application context from ComputeClient. It sends the cleaned text
 * with the voice, gain and lane settings. A successful response is streamed into a cache file
 * named from the voice and text hashes. Each path, including a thrown exception, ends by posting
 * one failure or success call.
 */
package app.studio

import config.DeviceConfig
import core.ErrorMapper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** The speech callback's failure: no audio path, and the server's text or "HTTP <code>" as the error. */
private fun A3.e_2?.onError(code: Int, message: String) {
    this?.h(null, message.ifBlank { "HTTP $code" })
}

/** The speech callback's success: the path of the saved audio and no error. */
private fun A3.e_2?.onSuccess(audio: File) {
    this?.h(audio.absolutePath, null)
}

/**
 * One real-time speech request: posts the text to the relay's TTS lane, saves the WAV it answers
 * under cache/live_audio and reports the file or the failure on the main thread.
 */
internal class TtsTask(
    private val gainDb: Double,
    private val callback: A3.e_2?,
    private val voiceId: String,
    private val lane: String,
    private val text: String,
    private val deviceToken: String
) : () -> Unit {

    override fun invoke() {
        val ctx = ComputeClient.appContext
        // Without a context there is no cache directory to save into, so the task fails with code
        // 400 before any network work.
        if (ctx == null) { ComputeClient.mainHandler.post { callback.onError(400, "缺少应用上下文") }; return }
        try {
            val body = JSONObject().apply {
                put("text", ComputeClient.cleanScriptText(text))
                if (voiceId.isNotBlank()) put("voice_id", voiceId)
                // The speed is fixed at 1.0, which already lies inside 0.7..1.5. Gain is clamped,
                // so 9.0 dB is sent as 6.0.
                put("speed_factor", 1.0.coerceIn(0.7, 1.5))
                put("gain_db", gainDb.coerceIn(-6.0, 6.0))
                put("lane", lane)
                put("channel", "mobile")
                put("capability", "tts")
            }
            android.util.Log.i("ComputeClient", "tts voice=${voiceId.take(12)} lane=$lane text=${text.take(18)}")
            // The "fast" lane adds no query string. Any other lane is URL-encoded into ?lane=, and
            // the lane is also sent in the body and the X-Lane header.
            val qs = if (lane == "fast") "" else "?lane=" + java.net.URLEncoder.encode(lane, "UTF-8")
            val url = URL("https://api.example/api/compute/relay/tts$qs")
            val conn = url.openConnection() as HttpURLConnection
            try {
                conn.apply {
                    connectTimeout = 8000
                    readTimeout = 30000
                    requestMethod = "POST"
                    setRequestProperty("Accept", "audio/wav")
                    if (deviceToken.isNotBlank()) setRequestProperty("X-Device-Token", deviceToken)
                    setRequestProperty("X-Hw-Fp", ComputeClient.deviceFingerprint())
                    setRequestProperty("X-Device-Id", ErrorMapper.deviceId)
                    if (DeviceConfig.DEVICE_KEY.isNotBlank()) setRequestProperty("X-Device-Key", DeviceConfig.DEVICE_KEY)
                    setRequestProperty("X-Lane", lane)
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                }
                conn.outputStream.use { it.write(body.toString().toByteArray()) }
                val code = conn.responseCode
                if (code !in 200..299) {
                    // If reading the error body fails, the message becomes empty, and onError then
                    // reports "HTTP <code>".
                    val msg = runCatching {
                        (conn.errorStream ?: conn.inputStream).bufferedReader().use { it.readText() }
                    }.getOrNull() ?: ""
                    ComputeClient.mainHandler.post { callback.onError(code, msg) }
                    return
                }
                val dir = File(ctx.cacheDir, "live_audio").apply { mkdirs() }
                // The file name depends only on the voice and the text, so repeating a request
                // writes to the same file. A negative text hash such as -123 becomes "m123".
                val vTag = if (voiceId.isBlank()) "default" else Integer.toHexString(voiceId.hashCode())
                val tHash = text.hashCode().toString().replace("-", "m")
                val base = "rt_${vTag}_$tHash"
                val tmp = File(dir, "$base.tmp")
                val out = File(dir, "$base.wav")
                // Download into a temporary file first, then move it into place.
                conn.inputStream.use { input -> tmp.outputStream().use { output -> input.copyTo(output) } }
                // A zero-length download is reported as a failure with code 200 and no audio path.
                if (tmp.length() <= 0) {
                    ComputeClient.mainHandler.post { callback.onError(200, "empty") }
                    return
                }
                // When the rename fails but the temporary file still exists, its bytes are copied
                // over the target and the temporary file is deleted.
                if (!tmp.renameTo(out) && tmp.exists()) {
                    tmp.copyTo(out, overwrite = true)
                    tmp.delete()
                }
                // The cache directory is trimmed after the new file is in place and before success
                // is posted.
                LiveAudioPlayer.trimCache(dir)
                ComputeClient.mainHandler.post { callback.onSuccess(out) }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            // Any exception from building the body, connecting, reading or file work is reported
            // with code -1 and the exception's message.
            ComputeClient.mainHandler.post { callback.onError(-1, e.message ?: "网络异常") }
        }
    }
}
