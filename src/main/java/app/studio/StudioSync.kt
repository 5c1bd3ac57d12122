/*
 * Keeps a device in sync with a remote studio workbench over HTTP, using shared singleton state
 * that worker threads and UI observers both read. A control poll reads command lists for the
 * default channel and the current live channel, queues "play" items, and plays them one at a time.
 * Each finished playback starts the next queued item. A separate mainline step fetches rounds of
 * audio segments, plays one segment per call and asks for the next round once all are used. start
 * must run before the report and poll paths can use the stored context and device id; stop
 * interrupts the worker threads and clears the round and queue state.
 */
package app.studio

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import app.autopilot.DanmuProcessor
import app.console.StudioJob
import app.studio.named.ProductItem
import app.ui2.StudioActions
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.concurrent.thread
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONObject

object StudioSync {

    @JvmField
    @Volatile var syncActive = false
    var syncThread: Thread? = null
    var mainlineThread: Thread? = null
    @JvmField
    var appContext: Context? = null

    /**
     * Highest control sequence seen so far; each control poll asks only for items after it, and
     * start resets it to 0 so the full list is read again.
     */
    @Volatile var sinceSeq = 0L
    @JvmField
    @Volatile var pollStamp = 0L
    @JvmField
    var lastSeenIndex = -1
    var lastProductKey = ""
    var visualTag = ""
    var deviceId = ""
    /**
     * Control-play items wait here until playPendingItem takes them one at a time.
     */
    val pendingPlays = ConcurrentLinkedQueue<ControlPlayInfo>()
    @JvmField
    @Volatile var dispatching = false
    /**
     * The mainline round is replaced as a whole list rather than changed in place; segmentIndex
     * points at the next segment to play, and a value equal to the size means the round is used
     * up.
     */
    @Volatile var roundSegments = ArrayList<JSONObject>()
    @Volatile var segmentIndex = 0
    @Volatile var roundId = ""
    /**
     * True from the start of a segment's playback until its completion callback or an interruption
     * check clears it; currentSegmentId names that segment.
     */
    @Volatile var segmentActive = false
    @Volatile var currentSegmentId = ""
    @Volatile var lastRoundPoll = 0L
    val playState = mutableStateOf("")
    val mainlineMessage = mutableStateOf("")

    @JvmStatic
    fun currentChannel(): String {
        val c = ConsoleState.getLiveRoomId().trim()
        // A blank live room id falls back to the default channel "C1", which the control poll also
        // always queries.
        return if (c.isBlank()) "C1" else c
    }

   @JvmStatic
   fun resolveDeviceId(context: Context): String {
        // The cached id is reused. "unknown" is returned when the lookup throws or finds no id.
        if (deviceId.isNotBlank()) return deviceId
        deviceId = runCatching {
            Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            )
        }.getOrNull() ?: "unknown"
        return deviceId
    }

    @JvmStatic
    fun playPendingItem(context: Context, baseUrl: String) {
        if (dispatching) return
        val item = pendingPlays.poll() ?: return
        var audioUrl = item.url
        if (audioUrl.startsWith("http://") || audioUrl.startsWith("https://")) {
            if (baseUrl.isNotBlank()) {
                val studioBase = runCatching { URL(baseUrl) }.getOrNull()
                val audioUrlObj = runCatching { URL(audioUrl) }.getOrNull()
                if (studioBase != null && audioUrlObj != null) {
                    val hostChanged = audioUrlObj.host != studioBase.host || audioUrlObj.port != studioBase.port
                    if (hostChanged) {
                        // 音频地址换成工作台的主机，只保留主机后面的部分
                        val host = audioUrlObj.host
                        val path = audioUrl.substringAfter(host, "").removePrefix(":${audioUrlObj.port}")
                        audioUrl = baseUrl + path.ifEmpty { "/" }
                    }
                }
            }
        } else {
            // A relative path such as "a.mp3" becomes base + "/a.mp3"; callers pass a base with
            // its trailing slash already removed.
            val path = if (audioUrl.startsWith("/")) audioUrl else "/$audioUrl"
            audioUrl = baseUrl + path
        }
        // A segment's own visual tag wins; product-track items with no visual report a fixed tag
        // with beat 0.
        if (item.visual.isNotBlank()) {
            reportVisualTag(item.visual, item.beat)
        } else if (item.track == "product") {
            reportVisualTag("1号链接", 0)
        }
        dispatching = true
        playState.value = "play"
        LiveAudioPlayer.playStream(
            context, item.id, audioUrl, AppStateStore.errorText.value,
        ) {
            dispatching = false
            playState.value = ""
            playPendingItem(context, baseUrl)
        }
    }

   fun urlEncode(s: String): String =
        URLEncoder.encode(s, "UTF-8")

    /**
     * Returns null for any status other than 200, for a network exception, or for a body that is
     * not a JSON object; both timeouts are 4 seconds.
     */
    fun httpGetJson(url: String): JSONObject? {
        return try {
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 4000; readTimeout = 4000; requestMethod = "GET"
            }
            val code = conn.responseCode
            if (code != HttpURLConnection.HTTP_OK) { conn.disconnect(); return null }
            val text = BufferedReader(InputStreamReader(conn.inputStream, Charsets.UTF_8)).use { it.readText() }
            conn.disconnect()
            runCatching { JSONObject(text) }.getOrNull()
        } catch (e: Exception) {
            null
        }
    }

   /**
    * Each call does at most one step and returns: fetch a first round, fetch a next round, skip a
    * segment with no audio, or start one segment. The caller has to call it repeatedly to move
    * through a round.
    */
   fun syncMainlineRound(context: Context) {
        val base = StudioLink.studioUrl.value.trim().removeSuffix("/")
        // Nothing is done while the player is playing or preparing, so mainline audio never starts
        // on top of another stream.
        if (base.isBlank() || !StudioLink.connectedState.value || !syncActive || LiveAudioPlayer.isPlaying.value || LiveAudioPlayer.isPreparing.value) return
        // Another stream replaced the segment; only the flag is cleared here, and segmentIndex
        // moves only through the skip path or the segment's completion callback.
        if (segmentActive && LiveAudioPlayer.currentName.value != currentSegmentId) {
            Log.i("StudioSync", "主线被互动打断后恢复：$currentSegmentId")
            segmentActive = false
        }
        if (!segmentActive) {
            if (roundSegments.isEmpty()) {
                val channel = currentChannel()
                val audience = DanmuProcessor.onlineCount.value.toInt().coerceAtLeast(0)
                val data = httpGetJson("$base/api/studio/conductor/round?audience=$audience&channel=${urlEncode(channel)}")
                if (data == null) return
                if (!data.optBoolean("ok", false)) {
                    val msg = data.optString("msg").ifBlank { "工作台还没给出主线" }
                    mainlineMessage.value = msg
                    Log.i("StudioSync", "主线未就绪：$msg（channel=$channel）")
                    // On this particular not-ready message the calling thread pauses for 1.8
                    // seconds, which slows the retry loop while the workbench has nothing to give.
                    if (roundSegments.isEmpty() && msg.contains("话术池为空")) {
                        try {
                            Thread.sleep(1800)
                        } catch (e: InterruptedException) {
                        }
                    }
                    return
                }
                val arr = data.optJSONArray("segments") ?: JSONArray()
                if (arr.length() == 0) return
                // Non-object entries are dropped; if none remain, nothing is stored and the next
                // call asks again.
                roundSegments = ArrayList<JSONObject>(arr.length()).also { list ->
                    for (i in 0 until arr.length()) list.add(arr.optJSONObject(i) ?: continue)
                }.ifEmpty { return }
                segmentIndex = 0
                roundId = data.optString("round_id", roundId)
                Log.i("StudioSync", "主线取到一轮：$roundId · ${roundSegments.size} 段 · channel=$channel · audience=$audience")
                return
            }
            if (segmentIndex >= roundSegments.size) {
                val now = System.currentTimeMillis()
                // Next-round requests are spaced at least 1.5 seconds apart: with lastRoundPoll
                // 9000 and now 10000 the call returns without a request.
                if (now - lastRoundPoll < 1500) return
                lastRoundPoll = now
                // The ids of the round just played go with the request; blank ids are left out.
                val lastIds = JSONArray(roundSegments.map { it.optString("id") }.filterNot { it.isBlank() })
                val req = JSONObject().apply {
                    put("audience", DanmuProcessor.onlineCount.value.toInt().coerceAtLeast(0))
                    put("channel", currentChannel())
                    put("last_ids", lastIds)
                }
                val data = postJsonForResponse("/api/studio/conductor/next", req) ?: return
                if (!data.optBoolean("ok", false)) {
                    mainlineMessage.value = data.optString("msg").ifBlank { "工作台下一轮还没就绪" }
                    return
                }
                val arr = data.optJSONArray("segments") ?: JSONArray()
                if (arr.length() == 0) return
                roundSegments = ArrayList<JSONObject>(arr.length()).also { list ->
                    for (i in 0 until arr.length()) list.add(arr.optJSONObject(i) ?: continue)
                }.ifEmpty { return }
                segmentIndex = 0
                roundId = data.optString("round_id", roundId)
                return
            }
            val idx = segmentIndex
            // A missing segment pushes the index to the end so the next call requests a new round.
            val seg = roundSegments.getOrNull(idx) ?: run {
                segmentIndex = roundSegments.size
                return
            }
            // A segment without an id gets a position-based one, such as "studio_seg_3" for index
            // 3, which the interruption check then compares against the player's current name.
            val sid = seg.optString("id").ifBlank { "studio_seg_$idx" }
            val rawAudio = seg.optString("audio")
            if (rawAudio.isBlank()) {
                Log.i("StudioSync", "主线第 $idx 段没有音频，跳过")
                segmentIndex = idx + 1
                return
            }
            val audioUrl = if (rawAudio.startsWith("http")) rawAudio
                else base + (if (rawAudio.startsWith("/")) rawAudio else "/$rawAudio")
            val visual = seg.optString("visual")
            if (visual.isNotBlank()) reportVisualTag(visual, seg.optInt("beat", 0))
            val segText = seg.optString("text")
            val nextText = roundSegments.getOrNull(idx + 1)?.optString("text")?.trim() ?: ""
            // 推送当前口播字幕和下一句预览
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                WebViewBridge.pushSubtitle(segText, nextText)
            }
            segmentActive = true
            currentSegmentId = sid
            Log.i("StudioSync", "播主线第 ${idx + 1}/${roundSegments.size} 段：$sid")
            // The callback captures idx, so it advances to idx + 1 even if segmentIndex has been
            // changed in the meantime.
            LiveAudioPlayer.playStream(context, sid, audioUrl, AppStateStore.errorText.value) {
                segmentIndex = idx + 1
                segmentActive = false
            }
            return
        }
    }

    /**
     * Returns an empty list unless the response has ok=true and a products array; entries without
     * a name are skipped.
     */
    fun parseProducts(obj: JSONObject?): List<ProductItem> {
        if (obj == null || !obj.optBoolean("ok", false)) return emptyList()
        val arr = obj.optJSONArray("products") ?: return emptyList()
        val out = ArrayList<ProductItem>()
        for (i in 0 until arr.length()) {
            val p = arr.optJSONObject(i) ?: continue
            val name = p.optString("name")
            if (name.isEmpty()) continue
            val slot = p.optInt("slot", 0)
            val orig = p.optString("listPrice")
            var sale = p.optString("salePrice")
            // salePrice falls back to price and price falls back to salePrice, so if either is
            // present both fields end up filled.
            if (sale.isBlank()) sale = p.optString("price")
            var price = p.optString("price")
            if (price.isBlank()) price = sale
            val listField = p.optString("origin")
            val brandField = p.optString("brand")
            val useField = p.optString("use")
            // A product counts as manually priced when it is marked confirmed or when any price
            // text was found.
            val manual = p.optBoolean("confirmed", false) || price.isNotBlank()
            val soldText = p.optString("sold")
            out.add(
                ProductItem(
                    localId = "workbench-$slot",
                    productName = name,
                    linkNo = "",
                    price = price,
                    listPrice = orig,
                    salePrice = sale,
                    manualPrice = manual,
                    isTop = true,
                    ordinal = slot,
                    brand = brandField,
                    category = "",
                    sold = soldText,
                    spec = listOf(listField, useField).filterNot { it.isBlank() }.joinToString(" / "),
                    source = "workbench",
                )
            )
        }
        return out
    }

    // 每轮拉控制清单：kind=play 入队点播，cache_clear 只记日志
    fun pollControlCommands(context: Context) {
        val base = StudioLink.studioUrl.value.trim().removeSuffix("/")
        if (base.isBlank() || !StudioLink.connectedState.value) return
        val tagParam = if (visualTag.isNotBlank()) "&tag=${urlEncode(visualTag)}" else ""
        val dev = resolveDeviceId(context)
        // Both channel requests use the same starting sinceSeq, and items that share a seq across
        // channels are kept once; items without a seq are always kept.
        val seen = HashSet<Long>()
        val items = ArrayList<JSONObject>()
        var nextSeq = sinceSeq
        // The linked set removes the duplicate when the current channel is "C1", so then only one
        // request is made.
        val channels = linkedSetOf("C1", currentChannel()).filterNot { it.isBlank() }
        for (channel in channels) {
            val url = "$base/api/studio/control?since=${sinceSeq}&channel=${urlEncode(channel)}&device=${urlEncode(dev)}$tagParam"
            val data = httpGetJson(url) ?: continue
            // The new cursor is the largest seq reported by any channel that answered; for
            // example, 12 from C1 and 15 from the other channel gives 15. A failed channel request
            // is skipped.
            nextSeq = max(nextSeq, data.optLong("seq", nextSeq))
            val arr = data.optJSONArray("items") ?: JSONArray()
            for (i in 0 until arr.length()) {
                val item = arr.optJSONObject(i) ?: continue
                val seq = item.optLong("seq", -1L)
                if (seq < 0L || seen.add(seq)) items.add(item)
            }
        }
        sinceSeq = nextSeq
        for (item in items) {
            when (item.optString("kind")) {
                "play" -> {
                    val url = item.optString("url")
                    val id = item.optString("id")
                    // Play items with no url are dropped, and a blank id becomes "studio".
                    if (url.isNotBlank()) {
                        pendingPlays.add(
                            ControlPlayInfo(
                                id.ifBlank { "studio" }, url,
                                item.optString("track"), item.optString("visual"),
                                item.optInt("beat", 0), item.optString("question"), item.optString("nick"),
                            )
                        )
                    }
                }
                "cache_clear" -> {
                    Log.i("StudioSync", "收到工作台 cache_clear，准备清本机预置缓存")
                }
            }
        }
        // Starts draining the queue; this does nothing if an item is already playing.
        playPendingItem(context, base)
    }

   @JvmStatic
   fun postJsonNoResponse(path: String, body: JSONObject) {
        val base = StudioLink.studioUrl.value.trim().removeSuffix("/")
        if (base.isBlank()) return
        try {
            val conn = (URL(base + path).openConnection() as HttpURLConnection).apply {
                connectTimeout = 4000; readTimeout = 4000
                requestMethod = "POST"; doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
            conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            val code = conn.responseCode
            try {
                (if (code in 200..299) conn.inputStream else conn.errorStream)?.use { it.readBytes() }
            } finally {
                conn.disconnect()
            }
            if (code !in 200..299) Log.w("StudioSync", "$path -> HTTP $code")
        } catch (e: Exception) {
            Log.w("StudioSync", "$path failed: ${e.message}")
        }
    }

    // 有响应版本：返回工作台回的 JSON
    fun postJsonForResponse(path: String, body: JSONObject): JSONObject? {
        val base = StudioLink.studioUrl.value.trim().removeSuffix("/")
        if (base.isBlank()) return null
        return try {
            val conn = (URL(base + path).openConnection() as HttpURLConnection).apply {
                connectTimeout = 4000; readTimeout = 4000
                requestMethod = "POST"; doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
            conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            val code = conn.responseCode
            val text = if (code in 200..299) {
                conn.inputStream.bufferedReader().use { it.readText() }
            } else {
                (conn.errorStream ?: conn.inputStream).bufferedReader().use { it.readText() }
            }
            conn.disconnect()
            runCatching { JSONObject(text) }.getOrNull()
        } catch (e: Exception) {
            Log.w("StudioSync", "$path failed: ${e.message}")
            null
        }
    }
    fun productToJson(item: ProductItem): JSONObject = JSONObject().apply {
        put("name", item.productName.trim())
        put("price", item.price.trim())
        put("listPrice", item.listPrice.trim())
        // A blank sale price is sent as the regular price.
        put("salePrice", item.salePrice.trim().ifBlank { item.price.trim() })
        put("source", item.source)
        put("sold", item.sold.trim())
        put("brand", item.brand.trim())
        put("category", item.category.trim())
        put("spec", item.spec.trim())
        put("scene", "团购")
        // Items whose local id was made by parseProducts send an empty cardId.
        put("cardId", item.localId.takeIf { !it.startsWith("workbench-") } ?: "")
        put("grouponId", item.linkNo)
    }

    /**
     * Needs the context stored by start. A null item or an item with no id and no name sends
     * nothing, and the same id and name pair is posted only once in a row.
     */
    fun reportLiveProduct(item: ProductItem?) {
        val ctx = appContext ?: return
        if (!StudioLink.connectedState.value) return
        // The local id is preferred and the link number is the fallback.
        val productId = item?.localId?.takeIf { it.isNotBlank() } ?: item?.linkNo.orEmpty()
        val productName = item?.productName?.trim().orEmpty()
        if (productId.isBlank() && productName.isBlank()) return
        val key = "$productId|$productName"
        if (key == lastProductKey) return
        lastProductKey = key
        val body = JSONObject()
        body.put("channel", currentChannel())
        body.put("deviceId", resolveDeviceId(ctx))
        body.put("kind", "live")
        body.put("scene", "product")
        body.put("productId", productId)
        body.put("productName", productName)
        body.put("linkNo", item?.linkNo.orEmpty())
        body.put("ordinal", item?.ordinal?.toString().orEmpty())
        // The POST runs on its own thread so the caller never blocks on the network.
        thread(name = "pm2-studio-product") {
            postJsonNoResponse("/api/studio/self", body)
        }
    }

    // 上报视觉 tag + beat 给工作台
    @JvmStatic
    fun reportVisualTag(tag: String, beat: Int) {
        // The tag is stored locally before the connection check, so an unchanged tag is not sent
        // again once connected; beat is added to the query only when it is positive.
        val cleaned = tag.trim()
        if (cleaned.isBlank()) return
        val changed = cleaned != visualTag
        if (changed) visualTag = cleaned
        val base = StudioLink.studioUrl.value.trim().removeSuffix("/")
        if (base.isBlank() || !StudioLink.connectedState.value) return
        if (!changed) return
        val channel = currentChannel()
        val device = deviceId.ifBlank { "unknown" }
        val beatStr = if (beat > 0) "&beat=$beat" else ""
        val poll = "?since=0&channel=${urlEncode(channel)}&device=${urlEncode(device)}&tag=${urlEncode(cleaned)}$beatStr"
        thread(name = "pm2-studio-visual",
            block = ConsoleTask(1, base, poll)
        )
    }

    @JvmStatic
    fun start(context: Context, withMainline: Boolean) {
        val appCtx = context.applicationContext
        if (syncActive) {
            if (withMainline && mainlineThread==null) startMainline(appCtx)
            return
        }
        appContext = appCtx
        deviceId = resolveDeviceId(context)
        syncActive = true
        sinceSeq = 0L
        pollStamp = 0L
        lastSeenIndex = -1
        visualTag = ""
        pendingPlays.clear()
        dispatching = false
        syncThread = thread(name = "pm2-studio-sync",
            block = StudioActions(appCtx, 9)
        )
        if (withMainline) startMainline(appCtx)
    }

    fun startMainline(context: Context) {
        // Unlike start's null check, this also allows a new mainline thread when the old one has
        // ended.
        if (mainlineThread?.isAlive == true) return
        mainlineThread = thread(name = "pm2-studio-mainline",
            block = StudioActions(context, 10)
        )
    }

    @JvmStatic
    fun stop() {
        syncActive = false
        runCatching { syncThread?.interrupt() }
        runCatching { mainlineThread?.interrupt() }
        syncThread = null
        mainlineThread = null
        roundSegments = ArrayList()
        segmentIndex = 0
        roundId = ""
        segmentActive = false
        currentSegmentId = ""
        pendingPlays.clear()
        dispatching = false
        appContext = null
    }

    @JvmStatic
    fun uploadProducts(context: Context) {
        if (!StudioLink.connectedState.value) return
        val appCtx = context.applicationContext
        // The snapshot is taken on the calling thread and leaves out products that came from the
        // workbench or have no name.
        val snapshot = AppStateStore.collectRankedItems()
            .filter { it.source != "workbench" && it.productName.isNotBlank() }
        thread(name = "pm2-studio-products",
            block = StudioJob(24, appCtx, snapshot)
        )
    }

}
