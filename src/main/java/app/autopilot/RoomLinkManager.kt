/*
 * Runs a live-room comment session. openRoomLink turns a pasted link or share text into a room id
 * and page URL, resets all counters and sets, and posts startSession. startSession loads the page
 * in a WebView held in a near-invisible 1x1 container and sets up reloads every 20 seconds.
 * fetchResource sends the page's im/fetch polling requests itself and hands each body to
 * parseImFetch, which decodes protobuf through parseMessageList, parseChatMessage,
 * parseMemberMessage and parseUserInfo. New items are queued in pendingMessages, and each
 * scheduled reload is tied to a loadToken value that stopSession invalidates.
 */
package app.autopilot

import C0.u_2
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import proto.ProtoReader

// ============================================================
//  直播间链接采集：
//  WebView 加载直播间页面 -> 拦截页面自带的 webcast/im/fetch 轮询请求 ->
//  代发请求，解析返回的 protobuf 弹幕分块，再把原始响应交回 WebView。
//  protobuf 手写 wire format 解析，只挑需要的字段，未知字段一律跳过。
// ============================================================

object RoomLinkManager {

    private const val TAG = "RoomLinkDanmu"

    /**
     * Main-looper handler: parseImFetch and reportError post their status and counter changes
     * through it, and the session start, WebView teardown and delayed reloads are queued on it in
     * FIFO order.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** 诊断用的文本日志 */
    @Volatile
    var logFile: File? = null

    /** 已处理过的消息 id，重复的直接丢 */
    val seenKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** 正在用的 WebView */
    @JvmField
    @Volatile
    var webView: WebView? = null

    /** 挂载用的隐藏容器 */
    @JvmField
    var overlayBox: FrameLayout? = null

    /** 刷新令牌，自增后旧的定时任务自动失效 */
    @JvmField
    @Volatile
    var loadToken: Long = 0

    /** 最近一次收到新消息的时间 */
    @JvmField
    @Volatile
    var lastMessageTime: Long = System.currentTimeMillis()

    @Volatile
    var attempts: Int = 0

    @JvmStatic
    fun getActive(): Boolean = active.value as Boolean

    @JvmStatic
    fun getRoomUrl(): String = roomUrl.value as String

    @JvmStatic
    fun getStatusText(): String = statusText.value as String

    /**
     * Goes through Number, so whatever numeric type is stored converts to Int.
     */
    @JvmStatic
    fun getMsgCount(): Int = (msgCount.value as Number).toInt()
    /**
     * Session flag. scheduleRefresh and applyLinkText do nothing while it is false, and linkState
     * and sessionState refer to this same object.
     */
    @JvmField
    val active = u_2.v(false)
    val roomId = u_2.v("")
    private val statusText = u_2.v("")
    @JvmField
    val roomUrl = u_2.v("")
    /**
     * Total new items, both chat and member, since the session began; chatCount counts chat
     * messages only. openRoomLink and stopSession reset both, and parseImFetch increments them in
     * a posted block.
     */
    @JvmField
    val msgCount = u_2.v(0)
    @JvmField
    val chatCount = u_2.v(0)

    /** 最近一次错误提示 */
    @JvmField
    @Volatile
    var lastError: String = ""
    /**
     * Within this object, only parseImFetch adds items, and only after the seenKeys check. The
     * clears in openRoomLink and stopSession are the only removals here.
     */
    @JvmField
    val pendingMessages: ConcurrentLinkedQueue<DanmuInfo> = ConcurrentLinkedQueue()

    /**
     * 会话进行中页面落到 live.douyin.com/<房间号> 时，记下房间号和规范的直播间网页链接。
     */
    fun applyLinkText(url: String) {
        if (getActive()) {
            val match = Regex("(?:live\\.douyin\\.com/)(\\d{5,})").find(url)
            if (match != null) {
                val id = match.groupValues.getOrNull(1)
                // The regex can match anywhere in the string, so this prefix check rejects URLs
                // where the live host appears only inside a query or inside another URL.
                if (id != null && url.startsWith("https://live.douyin.com/")) {
                    val target = "https://live.douyin.com/$id"
                    if (target != getRoomUrl()) {
                        roomUrl.value = target
                        setRoomId(id)
                        Log.i(TAG, "已换成正常网页链接：$target")
                    }
                }
            }
        }
    }

    /** 追加一行带时间戳的诊断日志（内容截到 300 字符，文件超过 400KB 先清掉） */
    @JvmStatic
    fun appendLog(message: String) {
        // The whole body is inside try, so any file error is swallowed and never reaches the
        // caller.
        try {
            val file = logFile ?: return
            // A file over 400,000 bytes is deleted before appending, so the log restarts from this
            // one line instead of growing without limit.
            if (file.length() > 2 * 200_000L) file.delete()
            val clipped = message.take(300)
            val line = System.currentTimeMillis().toString() + " " + clipped + "\n"
            file.appendText(line)
        } catch (e: Exception) {
            // 吞掉，日志不能影响正经事
        }
    }

    /** 从分享口令文案里抠出第一串 http(s) 链接，遇到中文标点、空白、引号就截断；
     *  抖音短链只保留到路径，直播间链接只保留到房间号，其他链接原样返回。 */
    @JvmStatic
    fun extractUrl(raw: String): String {
        val match = Regex("https?://[^\\s，。！？、；;）】》<>\"']+").find(raw)
        val url = match?.value ?: return ""
        // For short links, only the first path segment and an optional slash are kept, so any
        // query is dropped.
        val shortMatch = Regex("^(https?://(?:v|t)\\.douyin\\.com/[A-Za-z0-9_-]+/?)").find(url)
        if (shortMatch != null) {
            return shortMatch.groupValues[1]
        }
        val liveMatch = Regex("^(https?://live\\.douyin\\.com/\\d+)").find(url)
        val cleanLive = liveMatch?.groupValues?.get(1)
        return cleanLive ?: url
    }

    /**
     * 代 WebView 发出 im/fetch 请求：带上原请求头和 WebView 的 cookie，
     * 成功时解析返回体里的弹幕，再把原始字节交回 WebView；失败返回 null。
     */
    fun fetchResource(urlStr: String, request: WebResourceRequest): WebResourceResponse? {
        // Runs synchronously on the caller's thread. Exceptions from connecting, reading or
        // gunzipping propagate to the caller, and the finally block still disconnects.
        val connection = URL(urlStr).openConnection() as HttpURLConnection
        try {
            connection.setConnectTimeout(10_000)
            connection.setReadTimeout(15_000)
            connection.setInstanceFollowRedirects(true)
            // 原请求没带 UA / Referer 时补默认值
            val reqHeaders = request.getRequestHeaders() ?: emptyMap()
            // The map lookup uses the exact key. A header spelled in another case, such as
            // 'user-agent', is therefore not found here and the default is set, while the loop
            // below still skips it case-insensitively.
            val userAgent = reqHeaders.get("User-Agent")
            connection.setRequestProperty(
                "User-Agent",
                if (userAgent == null) "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36" else userAgent
            )
            val referer = reqHeaders.get("Referer")
            connection.setRequestProperty("Referer", if (referer == null) "https://live.douyin.com/" else referer)

            // 其余请求头原样转发；这几个由 HttpURLConnection 自己管或上面已经设过
            for (header in reqHeaders.entries) {
                val key = header.key
                val value = header.value ?: continue
                // Skipped headers are ones the connection manages itself, plus User-Agent and
                // Referer, which were already set above.
                if (key.equals("Accept-Encoding", ignoreCase = true)) continue
                if (key.equals("Host", ignoreCase = true)) continue
                if (key.equals("Content-Length", ignoreCase = true)) continue
                if (key.equals("Connection", ignoreCase = true)) continue
                if (key.equals("User-Agent", ignoreCase = true)) continue
                if (key.equals("Referer", ignoreCase = true)) continue
                connection.setRequestProperty(key, value)
            }
            // 登录态靠 WebView cookie，有才补
            val cookieManager = android.webkit.CookieManager.getInstance()
            // A blank cookie string counts as absent, so no empty Cookie header is sent.
            val cookie = cookieManager.getCookie(urlStr)?.let { if (it.isBlank()) null else it }
            if (cookie != null) connection.setRequestProperty("Cookie", cookie)

            val code = connection.getResponseCode()
            // Non-2xx responses read the error stream. That stream may be null, which becomes an
            // empty array on the next line.
            val bodyStream = (if (code in 200..299) connection.getInputStream() else connection.getErrorStream())
            val raw = if (bodyStream != null) bodyStream.readBytes() else ByteArray(0)
            val encHeader = connection.getHeaderField("Content-Encoding") ?: ""
            // Only gzip is decoded for parsing. Any other encoding reaches parseImFetch as
            // received.
            val data = if (
                encHeader.contains("gzip", ignoreCase = true)
            ) {
                java.util.zip.GZIPInputStream(java.io.ByteArrayInputStream(raw)).readBytes()
            } else raw
            appendLog("im-fetch code=$code bytes=${raw.size}")
            if (code in 200..299) {
                // Parsing finishes before the response is built. An empty 2xx body skips parsing
                // but is still returned.
                if (data.size != 0) parseImFetch(data)
                val ctHeader = connection.getHeaderField("Content-Type") ?: "application/octet-stream"
                val encOut = if (encHeader.isBlank()) "identity" else encHeader
                // 交回 WebView 的是原始字节（可能仍是 gzip）和原始 Content-Encoding
                val outRaw = java.io.ByteArrayInputStream(raw)
                return WebResourceResponse(ctHeader, encOut, outRaw)
            } else {
                Log.w(TAG, "im/fetch HTTP $code")
                // Only 401 and 403 produce the login message via reportError. Other failures are
                // just logged, and the method returns null.
                if (code == 401 || code == 403) {
                    reportError("公开直播间弹幕需要登录抖音账号（HTTP $code）")
                }
                return null
            }
        } finally {
            // Wrapped in runCatching so a failing disconnect cannot replace the return value or an
            // exception already in flight.
            runCatching { connection.disconnect() }
        }
    }

    // ============================================================
    //  WebcastImFetchResponse：messages 是字段 1 重复的一堆二进制串
    // ============================================================

    /** 解析 im/fetch 返回体，聊天和进场消息去重后放进待处理队列，计数在主线程更新。 */
    fun parseImFetch(data: ByteArray) {
        // Counts stay local and are applied in one posted block, so the visible counters change
        // once per batch.
        var newCount = 0
        var chatInBatch = 0
        val now = System.currentTimeMillis()
        // One try covers the whole loop. A malformed message aborts the rest of the batch, but
        // items queued before it stay queued and are still counted.
        try {
            val msgs = parseMessageList(data)
            for (msg in msgs) {
                // Only chat and member messages produce items. Every other method name yields null
                // and is skipped.
                val info = when (msg.method) {
                    "WebcastChatMessage" -> parseChatMessage(msg.payload, msg.msgId, now)
                    "WebcastMemberMessage" -> parseMemberMessage(msg.payload, msg.msgId, now)
                    else -> null
                }
                if (info == null) continue
                // Without an id the key is a composite such as 't:5000:42:hi'. When add returns
                // false, the key was already seen this session and the item is dropped.
                val key = if (info.id.isBlank()) "t:${info.timeMs}:${info.uid}:${info.text}" else info.id
                if (!key.isBlank() && seenKeys.add(key)) {
                    pendingMessages.add(info)
                    newCount++
                    if (msg.method == "WebcastChatMessage") chatInBatch++
                }
            }
        } catch (e: Throwable) {
            // 解析出错就放弃本包剩下的消息，只记日志
            appendLog("parse-fail ${e.message}")
            Log.w(TAG, "解析 im/fetch 失败：${e.message}")
        }
        // Updated only when the batch added at least one new item.
        if (newCount > 0) lastMessageTime = System.currentTimeMillis()
        appendLog("parsed msgs=$newCount chat=$chatInBatch")
        if (newCount > 0) {
            // 状态一律切主线程再动
            mainHandler.post {
                setStatusText("已连接")
                // This read-modify-write runs on the main thread, so posted batches apply one
                // after another. Example: chatCount 3 plus a batch with 2 chats gives 5.
                val prev = chatCount.value as Int
                chatCount.value = prev + chatInBatch
                val prevMsgCount = msgCount.value as Int
                msgCount.value = prevMsgCount + newCount
            }
        }
    }

    /** 聊天消息：字段 1 是公共头（2 消息 id / 4 时间 / 15 user），字段 2 是 user，字段 3 是内容。
     *  字段 2 的 user 没有昵称时，退回公共头里的 user。 */
    fun parseChatMessage(data: ByteArray, msgId: Long, now: Long): DanmuInfo? {
        // Two passes. The outer message yields field 1 (kept in contentBytes), a user in field 2
        // and the text in field 3. The second pass reads field 1 as a header: field 2 is the
        // message number, field 4 the time and field 15 a nested user.
        var userBytes = ByteArray(0)
        var contentBytes = ByteArray(0)
        val reader = ProtoReader(data)
        var content = ""
        var uid = ""
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint()
            // Protobuf never uses field number 0, so a zero tag is treated as the end of the data.
            if (tag == 0L) break
            // A tag is the field number shifted left by 3, plus a 3-bit wire type. Example: tag 26
            // is field 3 with wire type 2 (length-delimited).
            val field = (tag ushr 3).toInt()
            val wire = (tag and 7).toInt()
            if (field == 1 && wire == 2) contentBytes = reader.readBytes()
            else if (field == 2 && wire == 2) userBytes = reader.readBytes()
            else if (field == 3 && wire == 2) content = String(reader.readBytes(), Charsets.UTF_8)
            else reader.skipField(wire)
        }

        var common = ByteArray(0)
        var msgNo = 0L
        var timeMs = 0L
        val contentReader = ProtoReader(contentBytes)
        while (!contentReader.isAtEnd()) {
            val tag = contentReader.readVarint()
            if (tag == 0L) break
            val field = (tag ushr 3).toInt()
            val wire = (tag and 7).toInt()
            if (field == 2 && wire == 0) msgNo = contentReader.readVarint()
            else if (field == 4 && wire == 0) timeMs = contentReader.readVarint()
            else if (field == 15 && wire == 2) common = contentReader.readBytes()
            else contentReader.skipField(wire)
        }

        var user = parseUserInfo(userBytes)
        // The header user replaces the field-2 user only if it has a nickname or a positive id or
        // short id.
        if (user.nickName.isBlank() && common.size != 0) {
            var commonUser = parseUserInfo(common)
            if (!commonUser.nickName.isBlank() || commonUser.id > 0L || commonUser.shortId > 0L) user = commonUser
        }
        // The id comes from the header's field 2 first, then the envelope msgId. Otherwise it is
        // blank, and parseImFetch builds the composite key.
        var id = if (msgNo > 0) msgNo.toString() else if (msgId > 0) msgId.toString() else ""
        // The uid prefers id over short_id. Example: id 0 and shortId 88 give uid '88'.
        val actual = if (user.id > 0L) user.id else user.shortId
        if (actual > 0L) uid = actual.toString()
        // Returns null only when the id, content and nickname are all blank.
        if (id.isBlank() && content.isBlank() && user.nickName.isBlank()) return null
        // Without a header time, the batch receive time is used. Chat items are built with 1 as
        // the last argument; member items use 2.
        return DanmuInfo(id, user.nickName, content, uid, if (timeMs > 0) timeMs else now, 1)
    }

    /** 进场消息：只取字段 2 的 user，时间用本机接收时间 now。 */
    fun parseMemberMessage(data: ByteArray, msgId: Long, now: Long): DanmuInfo? {
        var userBytes = ByteArray(0)
        val reader = ProtoReader(data)
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint()
            if (tag == 0L) break
            val field = (tag ushr 3).toInt()
            val wire = (tag and 7).toInt()
            if (field == 2 && wire == 2) userBytes = reader.readBytes()
            else reader.skipField(wire)
        }
        var user = parseUserInfo(userBytes)
        var actual = if (user.id > 0L) user.id else user.shortId
        var uid = if (actual <= 0L) "" else actual.toString()
        // A member entry with neither a positive id nor a nickname is dropped.
        if (uid.isBlank() && user.nickName.isBlank()) return null
        // Without a msgId the id becomes, for example, 'member:42:5000'. When called from
        // parseImFetch, now is shared by the whole batch, so a second such entry for the same uid
        // in one batch gets the same key and is dropped.
        var id = if (msgId > 0) msgId.toString() else "member:$uid:$now"
        return DanmuInfo(id, user.nickName, "进入直播间", uid, now, 2)
    }

    /** 每条消息：字段 1 method(string) / 字段 2 payload(bytes) / 字段 3 msgId(varint) */
    fun parseMessageList(data: ByteArray): ArrayList<RawMessage> {
        val out = ArrayList<RawMessage>()
        val reader = ProtoReader(data)
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint()
            if (tag == 0L) break
            val field = (tag ushr 3).toInt()
            val wire = (tag and 7).toInt()
            // Only field 1 entries are messages; other top-level fields are skipped. Each entry is
            // copied out and decoded with its own reader.
            if (field == 1 && wire == 2) {
                val sub = reader.readBytes()
                val subReader = ProtoReader(sub)
                var method = ""
                var payload = ByteArray(0)
                var msgId = 0L
                while (!subReader.isAtEnd()) {
                    val subTag = subReader.readVarint()
                    if (subTag == 0L) break
                    val subField = (subTag ushr 3).toInt()
                    val subWire = (subTag and 7).toInt()
                    if (subField == 1 && subWire == 2) method = String(subReader.readBytes(), Charsets.UTF_8)
                    else if (subField == 2 && subWire == 2) payload = subReader.readBytes()
                    else if (subField == 3 && subWire == 0) msgId = subReader.readVarint()
                    else subReader.skipField(subWire)
                }
                // Missing subfields keep their defaults: empty method, empty payload and msgId 0.
                // An empty method matches neither parser in parseImFetch, so the entry is skipped
                // there.
                out.addAll(listOf(RawMessage(method, payload, msgId)))
            } else {
                reader.skipField(wire)
            }
        }
        return out
    }

    /** 从以下输入里抠出房间号：
     *  - live.douyin.com/<房间号>
     *  - room_id= / roomId= 参数
     *  - /root/live/<房间号>
     *  房间号至少 5 位数字，都没有返回空。
     */
    fun extractRoomId(raw: String): String {
        // Patterns are tried in a fixed order, and the first match wins. Each needs at least five
        // digits, so 'live.douyin.com/1234' falls through to the later patterns.
        val text = raw.trim()
        if (text.isBlank()) return ""
        val live = Regex("(?:live\\.douyin\\.com/)(\\d{5,})").find(text)
        if (live != null) {
            val liveId = live.groupValues.getOrNull(1)
            if (liveId != null) return liveId
        }
        val queryMatch = Regex("(?:room_id=|roomId=)(\\d{5,})").find(text)
        if (queryMatch != null) {
            val queryId = queryMatch.groupValues.getOrNull(1)
            if (queryId != null) return queryId
        }
        // /root/live/<房间号>
        val rooter = Regex("(?:/root/live/)(\\d{5,})").find(text)
        if (rooter != null) {
            val rootId = rooter.groupValues.getOrNull(1)
            if (rootId != null) return rootId
        }
        // 短链这里解析不了，返回空由调用方处理
        return ""
    }

    /** WebcastUserInfo：1 id(uint64) 2 short_id 3 nick_name(string)，其余字段跳过。 */
    fun parseUserInfo(data: ByteArray): UserInfo {
        // The defaults 0, 0 and '' remain when a field is absent or has an unexpected wire type.
        // Empty input therefore returns a user that the callers' nickname and id checks treat as
        // missing.
        val reader = ProtoReader(data)
        var id = 0L
        var shortId = 0L
        var nick = ""
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint()
            if (tag == 0L) break
            val field = (tag ushr 3).toInt()
            val wire = (tag and 7).toInt()
            if (field == 1 && wire == 0) id = reader.readVarint()
            else if (field == 2 && wire == 0) shortId = reader.readVarint()
            else if (field == 3 && wire == 2) nick = String(reader.readBytes(), Charsets.UTF_8)
            else reader.skipField(wire)
        }
        return UserInfo(id, shortId, nick)
    }

    // ============================================================
    //  WebView 承载 + 拦截
    // ============================================================

    @JvmStatic
    fun reportError(msg: String) {
        // lastError is set at once on the caller's thread, while the status text change is posted.
        // currentStatus can therefore report 3 before the status text updates.
        lastError = msg
        // 状态在主线程上改
        mainHandler.post { setStatusText(msg) }
        Log.w(TAG, msg)
    }

    @JvmStatic
    fun setStatusText(text: String) {
        statusText.value = text
    }

    fun setRoomId(id: String) {
        roomId.value = id
    }

    /** 打开抖音直播间链接（或整段分享文案）：认出抖音链接就重开会话，否则报错。
     *  callback 收到 null 表示已开始，否则收到当前的状态提示。 */
    fun openRoomLink(context: Context, link: String, callback: (String?) -> Unit) {
        // extractUrl returns '' when no http(s) URL appears. In that case, the trimmed input
        // itself is tried as a URI.
        val url = extractUrl(link)
        val linkToUse = url.ifBlank { link.trim() }
        if (!linkToUse.isBlank()) {
            // A parse failure or a missing host yields '', which fails the host check and leads to
            // the error branch.
            val host = runCatching {
                URI(linkToUse).host
            }.getOrNull()
            val hostLc = host?.lowercase() ?: ""
            // This is a suffix match, so subdomains such as live.douyin.com and v.douyin.com pass.
            if (hostLc.endsWith("douyin.com") ||
                hostLc.endsWith("iesdouyin.com") ||
                hostLc.endsWith("amemv.com")
            ) {
                val id = extractRoomId(linkToUse)
                // stopSession posts its WebView teardown before startSession is posted below, so
                // on the main thread the old view is destroyed before the new one is created.
                stopSession()
                setRoomId(id)
                roomUrl.value = if (id.isBlank()) "" else "https://live.douyin.com/$id"
                // Set after stopSession cleared it and before startSession runs, so
                // scheduleRefresh sees an active session.
                active.value = true
                setStatusText("")
                lastError = ""
                msgCount.value = 0
                chatCount.value = 0
                seenKeys.clear()
                pendingMessages.clear()
                // The callback gets null before the page loads, so it means only that the session
                // was started.
                callback(null)
                // Without a room id, the link is loaded as given, for example a short link. With
                // an id, the canonical live URL is loaded.
                if (id.isBlank()) {
                    Thread {
                        mainHandler.post { startSession(context, linkToUse) }
                    }.start()
                } else {
                    mainHandler.post {
                        startSession(context, "https://live.douyin.com/$id")
                    }
                }
                return
            }
        }
        active.value = false
        setRoomId("")
        roomUrl.value = ""
        reportError("没找到抖音直播间链接，请直接粘贴直播间链接，或把分享文案整段贴进来")
        // The callback receives the error text reportError just stored.
        callback(lastError)
    }

    @JvmStatic
    fun startSession(context: Context, api: String) {
        // 有 Activity 时用它建 WebView，并挂到界面上
        val act = context as? Activity
        // Set before the first appendLog, so the startup lines below are recorded.
        logFile = File(context.getFilesDir(), "pm2_roomlink.log")
        appendLog("start url=$api")
        appendLog("act=${act != null} ctx=${context.javaClass.simpleName}")
        // Looks up the cookie on a separate thread and logs only whether one exists.
        Thread {
            appendLog("cookie=${android.webkit.CookieManager.getInstance().getCookie(api) != null}")
        }.start()
        val env = try {
            // An Activity is preferred as the WebView context. With only an application context,
            // the view is created but not attached below.
            val ctx = act ?: context.getApplicationContext()
            WebView(ctx)
        } catch (e: Throwable) {
            appendLog("webview-create-fail " + e.message)
            reportError("系统 WebView 不可用：${e.message}")
            // On failure, no reload is scheduled and webView keeps its previous value.
            return
        }
        appendLog("webview-created")
        webView = env
        // 接受 cookie，登录态靠它
        val cm = android.webkit.CookieManager.getInstance()
        cm.setAcceptCookie(true)
        val settings = env.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setDatabaseEnabled(true)
        settings.setSupportMultipleWindows(false)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setLoadWithOverviewMode(true)
        settings.setUseWideViewPort(true)
        settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        settings.setMediaPlaybackRequiresUserGesture(true)
        // 桌面版 Chrome UA
        settings.setUserAgentString(
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"
        )
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        env.setWebViewClient(LiveRoomWebClient(1))

        // 挂到内容区最底层的 1x1 隐藏容器里：alpha 0.01、不可点击、不可聚焦、无障碍忽略
        if (act != null) {
            val root = act.findViewById<ViewGroup?>(android.R.id.content)
            if (root != null) {
                // The existing container is reused only while it sits in this Activity's content
                // view. Index 0 puts it beneath the other content.
                var frame = overlayBox
                if (frame == null || frame.getParent() !== root) {
                    val newFrame = FrameLayout(act)
                    root.addView(newFrame, 0, ViewGroup.LayoutParams(1, 1))
                    newFrame.setAlpha(0.01f)
                    newFrame.setClickable(false)
                    newFrame.setFocusable(false)
                    newFrame.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    overlayBox = newFrame
                    frame = newFrame
                }
                // Drops any earlier WebView from the container so only the current one stays
                // attached. -1, -1 is MATCH_PARENT for width and height.
                frame.removeAllViews()
                frame.addView(env, -1, -1)
            }
        }
        appendLog("attached box=${overlayBox != null}")
        try {
            env.loadUrl(api)
            appendLog("loadUrl-ok")
            // Diagnostic only: logs the URL five seconds later to show where the page ended up.
            mainHandler.postDelayed({
                appendLog("after-5s url=${env.url}")
            }, 5_000L)
        } catch (e: Throwable) {
            appendLog("loadUrl-fail " + e.message)
            reportError("公开直播间打开失败：${e.message}")
        }
        // Reached even if loadUrl threw, so the reload cycle starts either way.
        scheduleRefresh(env)
    }

    @JvmStatic
    fun scheduleRefresh(env: WebView) {
        if (!getActive()) return
        // Example: loadToken 4 becomes 5 and the task captures 5. If stopSession or another
        // scheduleRefresh raises it to 6 within 20 seconds, the task sees a mismatch and does
        // nothing.
        loadToken += 1
        val token = loadToken
        // 20 秒后重载一次；令牌变了说明会话已换或已停，什么都不做
        mainHandler.postDelayed({
            // Also requires the same WebView instance, so a view that has since been replaced is
            // never reloaded.
            if (token == loadToken && webView === env) {
                env.reload()
                // Reschedules itself, giving a reload every 20 seconds until the session goes
                // inactive or the token changes.
                scheduleRefresh(env)
            }
        }, 20_000L)
    }

    @JvmStatic
    fun stopSession() {
        appendLog("stop called, web=${webView != null}")
        loadToken += 1 // 孤立所有旧的定时任务
        // The state resets happen at once on the caller's thread; only the WebView teardown is
        // posted.
        active.value = false
        roomId.value = ""
        roomUrl.value = ""
        msgCount.value = 0
        chatCount.value = 0
        setStatusText("")
        lastError = ""
        pendingMessages.clear()
        seenKeys.clear()
        // 主线程上拆掉 WebView，清空隐藏容器
        mainHandler.post {
            // Destroys whatever webView holds when the post runs. The empty container stays in the
            // layout, and startSession reuses it while it is still under the same content view.
            webView?.destroy()
            webView = null
            overlayBox?.removeAllViews()
        }
    }

    /** The link's on/off state under the other names the screens read it by. */
    @JvmField
    val linkState = active
    @JvmField
    val sessionState = active

    /** Whether a live-room link is open. */
    @JvmStatic
    fun isActive(): Boolean = getActive()

    /** The room id of the open link, "" when none. */
    @JvmStatic
    fun currentRoomId(): String = roomId.value as String

    /**
     * Where the link stands: 0 off, 1 opened and waiting for comments, 2 receiving comments,
     * 3 held up by the error in lastError.
     */
    @JvmStatic
    fun currentStatus(): Int = when {
        // The order matters: an error outranks the message count. Example: an active session with
        // 12 messages and a non-blank lastError gives 3.
        !getActive() -> 0
        lastError.isNotBlank() -> 3
        getMsgCount() > 0 -> 2
        else -> 1
    }
}
