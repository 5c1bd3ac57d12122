/*
 * Talks to the compute service over HTTP, starts the background workers for speech, product
 * scripts, the progressive pipeline and node status, and turns the service's JSON into segments,
 * scripts and cached results. Each start or schedule method builds a worker and runs it on a new
 * named thread; a plain two-argument function is first adapted by asCallback. requestJson and
 * runRelayPipeline handle requests the same way: device headers, a UTF-8 JSON body, and a response
 * either unwrapped from its data envelope or turned into a RuntimeException. generateAndWait is
 * the one blocking entry: it waits on a latch for a scheduled script, and the array and map
 * parsers return empty results for null input.
 */
package app.studio

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.callbacks.LatchCallback
import app.config.AppInitializer
import app.core.ErrorMapper
import app.remote.TaskDispatcher
import app.ui2.ScriptGenTask
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/** The product type this file names CacheItem. */
private typealias CacheItem = ProductItem

/**
 * The compute service client: real-time speech, product scripts, the progressive pipeline and the
 * node status. Also called by its other names ScriptApi and ComputeClient.
 */
object PipelineApi {
    @JvmField
    @Volatile
    var appContext: Context? = null
    /**
     * Bound to the main looper when the object initializes, so anything posted here runs on the UI
     * thread no matter which worker posts it.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun startRealtimeTts(rate: Double, callback: Function2<Any?, Any?, Any?>?, token: String, text: String, voiceId: String, lane: String?) {
        // A null lane falls back to "fast", so a null lane and startFastTts send the same request.
        // The arguments are reordered for TtsTask (rate, callback, voice, lane, text, token); keep
        // both sides in step when changing either. The thread starts at once and is not a daemon.
        thread(name = "pm2-realtime-tts", block = TtsTask(rate, asCallback(callback), voiceId, lane ?: "fast", text, token))
    }

    /**
     * Same as startRealtimeTts with the lane fixed to "fast"; only the parameter order differs.
     */
    @JvmStatic
    fun startFastTts(token: String, text: String, voiceId: String, rate: Double, callback: Function2<Any?, Any?, Any?>?) =
        startRealtimeTts(rate, callback, token, text, voiceId, "fast")

    /**
     * Pulls a file name out of an audio reference: the decoded name query value, or a bare .wav or
     * .m4a name; anything else gives null.
     */
    @JvmStatic
    fun extractAudioFileName(audioUrl: String): String? {
        // Surrounding spaces are ignored, and the literal text "null" counts as absent, just like
        // a blank string.
        val trimmed = audioUrl.trim()
        if (trimmed.isBlank() || trimmed == "null") return null
        if (trimmed.contains("?name=")) {
            // The contains check guarantees the delimiter, so the fallback to trimmed never applies. The
            // value ends at the next '&'. For example, "a?name=x%20y.wav&t=1" gives "x y.wav".
            val enc = trimmed.substringAfter("?name=", trimmed).substringBefore('&').trim()
            if (enc.isNotBlank()) {
                // A malformed percent escape makes decoding throw; the still-encoded value is
                // returned in that case instead of failing.
                return runCatching { URLDecoder.decode(enc, "UTF-8") }.getOrElse { enc }
            }
        } else if (!trimmed.contains('/') && (trimmed.endsWith(".wav", ignoreCase = true) || trimmed.endsWith(".m4a", ignoreCase = true))) {
            return trimmed
        }
        // Also reached when the name query is present but blank, as in "a?name=&t=1".
        return null
    }

    @JvmStatic
    fun parseSegments(arr: JSONArray?): java.util.ArrayList<PipelineSegment> {
        // A null array parses as empty. The list is presized to the array length, but non-object
        // entries are skipped and leave it shorter.
        val safeArr = arr ?: JSONArray()
        val list = java.util.ArrayList<PipelineSegment>(safeArr.length())
        for (i in 0 until safeArr.length()) {
            val item = safeArr.optJSONObject(i) ?: continue
            // Missing fields become empty strings, and beat and durMs become 0. Visual takes the
            // first non-blank of visual, scene_tag and keyword, and productIdx prefers slice_idx,
            // then product_idx, then -1. Only text is cleaned. Example:
            // {"scene_tag":"x","slice_idx":2} gives visual "x" and productIdx 2.
            list.add(
                pipelineSegment(
                    id = optStringOrEmpty("id", item),
                    beat = item.optInt("beat"),
                    text = cleanScriptText(optStringOrEmpty("text", item)),
                    visual = optStringOrEmpty("visual", item).ifBlank {
                        optStringOrEmpty("scene_tag", item).ifBlank {
                            optStringOrEmpty("keyword", item)
                        }
                    },
                    section = optStringOrEmpty("section", item),
                    audio = optStringOrEmpty("audio", item),
                    durMs = item.optInt("dur_ms", 0),
                    productIdx = item.optInt("slice_idx", item.optInt("product_idx", -1)),
                    voice = optStringOrEmpty("voice", item),
                    speaker = optStringOrEmpty("speaker", item),
                    tail = optStringOrEmpty("tail", item)
                )
            )
        }
        return list
    }

    /**
     * isNull is true for a missing key and for an explicit JSON null, so both give "" rather than
     * optString's text form of null.
     */
    @JvmStatic
    fun optStringOrEmpty(name: String, json: JSONObject): String =
        if (json.isNull(name)) "" else json.optString(name, "")

    /** Strips placeholders, markup, tag words and control characters from script text. */
    @JvmStatic
    fun cleanScriptText(text: String): String {
        // Blank input returns "" at once. Example: in "<span class=a>Hi</span>\tthere" both tags
        // become spaces, and the whitespace collapse and trim leave "Hi there".
        if (text.isBlank()) return ""
        // Order matters. Specific placeholders and bracket groups of up to 24 characters are
        // deleted outright, leaving no gap. Wider passes then turn tags, brackets up to 80
        // characters, braces and the listed tag or attribute words into spaces; those words match
        // as whole words anywhere, not only inside tags. Control characters other than tab,
        // newline and carriage return become spaces before whitespace collapses. The bracket and
        // angle passes repeat because each pass removes only innermost pairs: "[[[a]]]" becomes
        // "[[]]", then "[ ]", then an empty string.
        return text
            .replace("\uFFFD", "")
            .replace(Regex("\\[?[xy]\\]?\\s*(?:元|折)"), "")
            .replace(Regex("\\[(?:品牌|门店|规格|核销)\\]"), "")
            .replace(Regex("\\[[^\\[\\]]{0,24}\\]"), "")
            .replace(Regex("(?i)</?[a-z][a-z0-9._:-]{0,40}(?:\\s[^<>]{0,160})?>"), " ")
            .replace(Regex("(?i)</?[a-z][a-z0-9._:-]{0,40}[^<>]{0,160}>"), " ")
            .replace(Regex("<[^<>]{0,200}>"), " ")
            .replace(Regex("\\[[^\\[\\]]{0,80}\\]"), " ")
            .replace(Regex("\\{[^{}]{0,80}\\}"), " ")
            .replace(Regex("(?i)\\b(?:text|span|div|p|br|font|b|i|u|strong|em|mark|sub|sup|li|ul|ol|table|tr|td|img|video|audio|class|style|href|src|alt|title|head|body|html|xml|json|code|pre|blockquote)\\b"), " ")
            .replace(Regex("[\\u0000-\\u0008\\u000B\\u000C\\u000E-\\u001F\\u007F]"), " ")
            .replace(Regex("\\s+"), " ")
            .trim()
            .replace(Regex("\\[[^\\[\\]]{0,80}\\]"), " ")
            .replace(Regex("<[^<>]{0,200}>"), " ")
            .replace(Regex("\\s+"), " ")
            .trim()
    }

    /**
     * Reads an object of string arrays into a map of trimmed, non-empty value lists; a null object
     * gives an empty map.
     */
    @JvmStatic
    fun parseVariables(json: JSONObject?): Map<String, List<String>> {
        if (json == null) return emptyMap()
        val out = LinkedHashMap<String, List<String>>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Keys whose value is not an array are skipped.
            val arr = json.optJSONArray(key) ?: continue
            val values = ArrayList<String>(arr.length())
            for (i in 0 until arr.length()) {
                // Values are trimmed and empty ones are dropped, and a key left with no values is
                // omitted, so every list in the result is non-empty: {"a":[" x ",""],"b":[]} gives
                // {a=[x]}.
                val value = arr.optString(i).trim()
                if (value.isNotEmpty()) values.add(value)
            }
            if (values.isNotEmpty()) out[key] = values
        }
        return out
    }

    @JvmStatic
    fun parseBeats(arr: JSONArray?): List<ShotLine> {
        if (arr == null) return emptyList()
        val list = ArrayList<ShotLine>()
        for (i in 0 until arr.length()) {
            val item = arr.optJSONObject(i) ?: continue
            // A missing beat falls back to the zero-based position, unlike stringList, which
            // numbers from 1; a missing text becomes "".
            val beat = item.optInt("beat", i)
            val text = item.optString("text")
            list.add(ShotLine(text, beat))
        }
        return list
    }

    @JvmStatic
    fun parseStringList(arr: JSONArray?): List<String> {
        if (arr == null) return emptyList()
        val out = ArrayList<String>(arr.length())
        for (i in 0 until arr.length()) {
            // Strings are kept as they are, even when blank. An object contributes its text, else
            // its title, and only when that is non-blank. Numbers, nested arrays and nulls are
            // skipped.
            val entry = arr.opt(i)
            when (entry) {
                is String -> out.add(entry)
                is JSONObject -> {
                    val text = entry.optString("text").ifBlank { entry.optString("title") }
                    if (text.isNotBlank()) out.add(text)
                }
            }
        }
        return out
    }

    /**
     * Builds a ScriptConfig from a script object, trying alternate field names for each value.
     */
    @JvmStatic
    fun parseScript(id: String, cacheItemName: String, json: JSONObject): ScriptConfig {
        // A non-empty segments list wins; outline is read only when segments is missing or yields
        // nothing. Example: {"outline":["A","B"]} gives outline [A, B] and, with no text, content
        // or script, body "A".
        val segs = json.optJSONArray("segments")?.let { parseStringList(it) } ?: emptyList()
        val outline = segs.ifEmpty { parseStringList(json.optJSONArray("outline")) }
        // The body takes the first non-blank of text, content and script, then the first outline
        // entry, then "".
        val body = json.optString("text").ifBlank {
            json.optString("content").ifBlank { json.optString("script").ifBlank { outline.firstOrNull().orEmpty() } }
        }
        // The title falls back from title to name, and the voice below from voice to voice_id;
        // category and tag are "" when absent.
        val titleFromApi = json.optString("title").ifBlank { json.optString("name") }
        return scriptConfig(
            id = id,
            title = titleFromApi,
            category = json.optString("category"),
            tag = json.optString("tag"),
            text = body,
            voice = json.optString("voice").ifBlank { json.optString("voice_id") },
            outline = outline,
            cacheItemName = cacheItemName
        )
    }

    /**
     * POSTs req to the relay pipeline endpoint and returns the response, unwrapped as in
     * requestJson.
     */
    @JvmStatic
    fun runRelayPipeline(req: JSONObject): JSONObject {
        val session = ApiClient.appContext
        val url = URL("https://compute.example/api/compute/relay/node/pipeline/run")
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.apply {
                // Reads may wait up to 180 s, far longer than the 8 s connect timeout; requestJson
                // takes its read timeout from the caller instead.
                connectTimeout = 8000
                readTimeout = 180_000
                requestMethod = "POST"
                setRequestProperty("Accept", "application/json")
                // The device token and device key headers are sent only when non-blank; the
                // fingerprint and device id go on every request.
                val token = ProductRepository.deviceToken.value
                if (token.isNotBlank()) setRequestProperty("X-Device-Token", token)
                setRequestProperty("X-Hw-Fp", deviceFingerprint())
                setRequestProperty("X-Device-Id", ErrorMapper.deviceId)
                if (AppInitializer.deviceKey.isNotBlank()) {
                    setRequestProperty("X-Device-Key", AppInitializer.deviceKey)
                }
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
            // The body is the JSON text encoded as UTF-8, and its stream is closed before the
            // status is read.
            conn.outputStream.use { it.write(req.toString().toByteArray(Charsets.UTF_8)) }
            val code = conn.responseCode
            // A non-2xx status reads the error stream, falling back to the input stream when there
            // is no error stream.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream ?: conn.inputStream
            val text = BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { it.readText() }
            // A body that is not a JSON object parses as an empty object, so a 2xx reply with such
            // a body returns an empty object instead of throwing.
            val root = runCatching { JSONObject(text) }.getOrDefault(JSONObject())
            // Failures surface as a RuntimeException carrying the service's msg, or "HTTP <code>"
            // when msg is blank.
            if (code !in 200..299) throw RuntimeException(root.optString("msg").ifBlank { "HTTP $code" })
            // A root with data is an envelope. Its code, taken as 200 when absent, must be 200,
            // and the data object is returned, or an empty object when data is not an object; a
            // root without data is returned whole. Example: {"code":500,"msg":"busy","data":{}}
            // with HTTP 200 throws "busy".
            if (root.has("data")) {
                if (root.optInt("code", 200) != 200) throw RuntimeException(root.optString("msg").ifBlank { "服务返回失败" })
                return root.optJSONObject("data") ?: JSONObject()
            }
            return root
        } finally {
            // Disconnect runs on every path, including the throws above.
            conn.disconnect()
        }
    }

    /**
     * Sends one request to a path on the compute service and returns its JSON, unwrapped from any
     * data envelope.
     */
    @JvmStatic
    fun requestJson(method: String, path: String, body: JSONObject?, timeoutMs: Int): JSONObject {
        val session = ApiClient.appContext
        val url = URL("https://compute.example$path")
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.apply {
                connectTimeout = 8000
                // The read timeout is the caller's timeoutMs; HttpURLConnection treats 0 as no
                // timeout.
                readTimeout = timeoutMs
                requestMethod = method
                setRequestProperty("Accept", "application/json")
                val token = ProductRepository.deviceToken.value
                if (token.isNotBlank()) setRequestProperty("X-Device-Token", token)
                setRequestProperty("X-Hw-Fp", deviceFingerprint())
                setRequestProperty("X-Device-Id", ErrorMapper.deviceId)
                if (AppInitializer.deviceKey.isNotBlank()) setRequestProperty("X-Device-Key", AppInitializer.deviceKey)
                // Output and Content-Type are set only when there is a body, so a call with a null
                // body sends no payload.
                if (body != null) {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                }
            }
            if (body != null) {
                conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            // From here the status, envelope and error handling match runRelayPipeline step for
            // step.
            val code = conn.responseCode
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream ?: conn.inputStream
            val text = BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { it.readText() }
            val root = runCatching { JSONObject(text) }.getOrDefault(JSONObject())
            if (code !in 200..299) {
                throw RuntimeException(root.optString("msg").ifBlank { "HTTP $code" })
            }
            if (root.has("data")) {
                if (root.optInt("code", 200) != 200) {
                    throw RuntimeException(root.optString("msg").ifBlank { "服务返回失败" })
                }
                return root.optJSONObject("data") ?: JSONObject()
            }
            return root
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Starts a product script fetch with count and role fixed, and returns the running thread so
     * the caller can hold or join it.
     */
    @JvmStatic
    fun startProductScript(
        productId: String,
        productName: String,
        tag: String?,
        category: String,
        assistVoice: String,
        assistVoiceId: String,
        callback: A3.e_2?
    ): Thread {
        val thread = Thread(
            ScriptFetchTask2(productId, productName, tag, assistVoice, assistVoiceId, "1", "主播", category, callback, 0),
            "pm2-product-script"
        )
        // A daemon thread does not keep the runtime from exiting. The flag must be set before
        // start, because setting it on a started thread throws.
        thread.isDaemon = true
        thread.start()
        return thread
    }

    @JvmStatic
    fun scheduleProductScript(
        productId: String,
        productName: String,
        tag: String?,
        category: String,
        count: String?,
        role: String?,
        assistVoice: String,
        assistVoiceId: String,
        callback: A3.e_2?
    ) {
        // Runs ScriptFetchTask on a started, non-daemon thread and returns nothing, so the
        // callback is the only way to learn the outcome.
        thread(
            name = "pm2-product-script-once",
            block = ScriptFetchTask(productId, productName, tag, assistVoice, assistVoiceId, count, role, category, callback, 0)
        )
    }

    /** Requests a product script and blocks for up to 20 seconds waiting for the outcome. */
    @JvmStatic
    fun generateAndWait(
        productId: String,
        product: CacheItem,
        tag: String?,
        count: String?,
        role: String?,
        assistVoice: String,
        assistVoiceId: String
    ): Boolean {
        // The latch and result go to LatchCallback. A true return requires the latch to reach zero
        // within 20 s, and the value returned is whatever that callback stored in result.
        val latch = CountDownLatch(1)
        val result = Ref.BooleanRef()
        scheduleProductScript(
            productId, product.name, tag, product.category, count, role, assistVoice, assistVoiceId,
            LatchCallback(12, result, latch)
        )
        try {
            // Blocks the calling thread for the whole wait. A timeout gives false without stopping
            // the scheduled worker, which keeps running.
            if (latch.await(20, TimeUnit.SECONDS)) return result.element
        } catch (e: InterruptedException) {
            // Restoring the interrupt flag lets callers further up still see the interruption; the
            // method then returns false.
            Thread.currentThread().interrupt()
        }
        return false
    }

    @JvmStatic
    fun startPipelineProgressive(
        token: String,
        productName: String,
        price: String,
        linkNo: String,
        productId: String,
        label: String?,
        voiceId: String,
        assistantVoice: String,
        assistantVoiceId: String,
        index: Int,
        brand: String,
        category: String,
        sold: String,
        spec: String,
        officialScripts: List<String>,
        callback: A3.e_2?,
        onTagScripts: A3.e_2?,
        onComplete: A3.e_2?
    ): Thread {
        // The arguments are reordered for ProgressiveComputeTask, and the three callbacks go in as
        // callback, onComplete, onTagScripts, not in this method's order. Swapping them would
        // route results to the wrong handler.
        val thread = Thread(
            ProgressiveComputeTask(
                index, price, linkNo, brand, sold, spec, productName, productId, label, voiceId,
                assistantVoice, assistantVoiceId, officialScripts, category, callback, onComplete, onTagScripts
            ),
            "pm2-pipeline-progressive"
        )
        thread.isDaemon = true
        thread.start()
        return thread
    }

    @JvmStatic
    fun scheduleScriptGenerate(
        product: CacheItem,
        segments: List<PipelineSegment>?,
        intentSegments: List<PipelineSegment>? = emptyList(),
        tag: String?,
        count: String? = "1",
        assistVoice: String,
        assistVoiceId: String,
        callback: A3.e_2?
    ) {
        // intentSegments and count have defaults, but tag and the parameters after it do not.
        // Kotlin callers that skip a default must therefore name the arguments that follow.
        thread(
            name = "pm2-script-generate",
            block = ScriptGenTask(segments, product, tag, assistVoice, count, intentSegments, assistVoiceId, callback)
        )
    }

    @JvmStatic
    fun scheduleNodeStatus(callback: A3.e_2?) {
        // The callback is handed to TaskDispatcher unchanged, and the thread starts immediately.
        thread(name = "pm2-node-status", block = TaskDispatcher(12, callback))
    }

    /** SHA-256 hex digest of the device's build properties. */
    @JvmStatic
    fun deviceFingerprint(): String {
        // Fields are joined with "|", so the hash changes whenever any one of them does. The same
        // build gives the same value on every call, and it is recomputed for every request.
        val raw = listOf(
            Build.BRAND,
            Build.MODEL,
            Build.MANUFACTURER,
            Build.HARDWARE,
            Build.DEVICE,
            Build.PRODUCT,
            Build.FINGERPRINT
        ).joinToString("|")
        val bytes = MessageDigest.getInstance("SHA-256").digest(raw.toByteArray())
        // Each byte becomes two lowercase hex digits, giving 64 characters; %02x prints a negative
        // Byte as its unsigned value, so -1 gives "ff".
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /** Returns a cached result when the pipeline is ready and at least one segment already has audio. */
    @JvmStatic
    fun cachedResultFromSegments(obj: JSONObject): PipelineResult? {
        val segments = parseSegments(obj.optJSONArray("segments"))
        // Returns null unless ready is true, at least one segment parses and at least one segment
        // has non-blank audio. finalText is the first segment's text, and the assist voice falls
        // back from assist_voice to voice_assist.
        if (!obj.optBoolean("ready") || segments.isEmpty() || segments.all { it.audio.isBlank() }) return null
        return cachedPipelineResult(
            ready = true,
            finalText = segments.firstOrNull()?.text.orEmpty(),
            segments = segments,
            voiceUsed = "cached",
            status = "done",
            assistVoice = obj.optString("assist_voice").ifBlank { obj.optString("voice_assist") },
            variables = parseVariables(obj.optJSONObject("variables"))
        )
    }

    /** Picks a random ready version and returns it as a cached result if any of its segments has audio. */
    @JvmStatic
    fun cachedResultFromVersions(json: JSONObject): PipelineResult? {
        val versions = json.optJSONArray("versions") ?: return null
        val ready = ArrayList<JSONObject>()
        for (i in 0 until versions.length()) {
            val candidate = versions.optJSONObject(i) ?: continue
            // A version qualifies only when it is ready and its audio_count is positive; its
            // parsed segments are checked again below.
            if (candidate.optBoolean("ready") && candidate.optInt("audio_count", 0) > 0) ready.add(candidate)
        }
        // The pick is random among qualifying versions, so repeated calls on the same JSON can
        // return different results. If the picked version has no segment with audio, null is
        // returned without trying another.
        val version = ready.randomOrNull() ?: return null
        val segments = parseSegments(version.optJSONArray("segments"))
        if (segments.isEmpty() || segments.all { it.audio.isBlank() }) return null
        // Variables come from the top-level object, not from the picked version, while the assist
        // voice comes from the version: assist_voice, then source_assist_voice.
        return cachedPipelineResult(
            ready = true,
            finalText = segments.firstOrNull()?.text.orEmpty(),
            segments = segments,
            voiceUsed = "cached",
            status = "done",
            assistVoice = version.optString("assist_voice").ifBlank { version.optString("source_assist_voice") },
            variables = parseVariables(json.optJSONObject("variables"))
        )
    }

    /** requestJson under the name the shot list calls. */
    @JvmStatic
    fun request(method: String, path: String, body: JSONObject?, timeoutMs: Int): JSONObject =
        requestJson(method, path, body, timeoutMs)

    /** The shot list's lines (a_roll, b_roll and segments) as ShotLines. */
    @JvmStatic
    fun stringList(arr: JSONArray?): List<ShotLine> {
        // Entries other than objects and strings are skipped, and blank texts are kept: ["a",
        // {"text":"b"}, {"beat":7}] gives (a,1), (b,2), ("",7).
        if (arr == null) return emptyList()
        val out = ArrayList<ShotLine>(arr.length())
        for (i in 0 until arr.length()) {
            // A line is {text, beat}; a plain string takes its place in the list as its beat.
            when (val entry = arr.opt(i)) {
                is JSONObject -> out.add(ShotLine(entry.optString("text"), entry.optInt("beat", i + 1)))
                is String -> out.add(ShotLine(entry, i + 1))
            }
        }
        return out
    }

    /** startProductScript under the name the script callbacks call: the product's script, polled until ready. */
    @JvmStatic
    fun fetchProductScript(
        productId: String,
        productName: String,
        tag: String?,
        category: String,
        assistVoice: String,
        assistVoiceId: String,
        callback: Function2<Any?, Any?, Any?>?
    ): Thread = startProductScript(productId, productName, tag, category, assistVoice, assistVoiceId, asCallback(callback))

    /** The line a voice's preview speaks (the line the voice list's sample lengths are measured on). */
    const val PREVIEW_TEXT = "大家好，欢迎来到直播间"

    /**
     * A voice's preview ("试听"): the preview line spoken in the voice by the real-time speech lane,
     * handed to callback on the main thread as the saved file (DispatchRunnable2 8), the download's
     * error (9), or ErrorNotifier's message: no voice id (0), no application context (1), an empty
     * sample (2).
     */
    @JvmStatic
    fun downloadVoicePreview(voice: VoiceInfo, callback: app.ui.DebugPanelContent) {
        // Both precondition failures are posted to the main looper and return before any thread
        // starts.
        if (voice.voiceId.isNullOrBlank()) { mainHandler.post(ErrorNotifier(callback, 0)); return }
        if (appContext == null) { mainHandler.post(ErrorNotifier(callback, 1)); return }
        // A non-null path wins over any error, and the "empty" marker is checked before the
        // generic error. done runs these handlers directly on whichever thread invokes it.
        val done = A3.e_2 { path, error ->
            when {
                path != null -> DispatchRunnable2(8, callback, java.io.File(path as String)).run()
                error == "empty" -> ErrorNotifier(callback, 2).run()
                else -> DispatchRunnable2(9, callback, RuntimeException(error as String?)).run()
            }
            kotlin.Unit
        }
        // Previews use a rate of 0.0 and the fast lane. The device token is read once, when the
        // preview starts.
        thread(name = "pm2-voice-preview", block = TtsTask(0.0, done, voice.voiceId, "fast", PREVIEW_TEXT, ProductRepository.deviceToken.value))
    }

    /** Any two-argument function as the callback type the workers take. */
    @JvmStatic
    fun asCallback(callback: Function2<Any?, Any?, Any?>?): A3.e_2? =
        callback as? A3.e_2 ?: callback?.let { cb -> A3.e_2 { first, second -> cb.invoke(first, second) } }
}

/**
 * A finished script as the cached-result readers name its fields: ready is ok, finalText the text,
 * voiceUsed the step it came from; task, error, blocked and timing take their defaults.
 */
fun cachedPipelineResult(
    ready: Boolean,
    finalText: String,
    segments: java.util.ArrayList<PipelineSegment>,
    voiceUsed: String,
    status: String,
    assistVoice: String,
    variables: Map<String, List<String>>
): PipelineResult =
    PipelineResult(ready, finalText, segments, voiceUsed, status, null, null, "", assistVoice, false, 0, variables, 0x40 or 0x80 or 0x400 or 0x800)

/** A script config as parseScript names its fields: id is the local id, outline the segments, cacheItemName the stamp. */
fun scriptConfig(
    id: String,
    title: String,
    category: String,
    tag: String,
    text: String,
    voice: String,
    outline: List<String>,
    cacheItemName: String
): ScriptConfig = ScriptConfig(id, title, category, tag, text, voice, outline, cacheItemName)

/** A segment built with its fields named, as the segment parser writes it. */
fun pipelineSegment(
    id: String, beat: Int, text: String, visual: String, section: String, audio: String, durMs: Int,
    productIdx: Int, voice: String, speaker: String, tail: String
): PipelineSegment = PipelineSegment(id, beat, text, visual, section, audio, durMs, productIdx, voice, speaker, tail)
