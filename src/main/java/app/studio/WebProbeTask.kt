/*
 * Runs one background job chosen by kind, with payload as that job's text input. Kind 1 syncs the
 * warm and product pack manifests for a key: it is throttled per key, moves old directory layouts
 * to the new one, merges local and remote items, deletes unlisted wav files and calls
 * ensureDownloaded for each item. Kind 3 turns a page probe JSON into an EosState and publishes
 * it. It then updates login state and, on a detected logout while the mainline plays, switches
 * playback to a fault pad. Other kinds pass payload to status or log sinks, or time HTTP requests.
 */
package app.studio

import android.os.SystemClock
import android.util.Log
import app.autopilot.EosState
import app.autopilot.EosWebController
import app.autopilot.RoomLinkManager
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashSet
import java.util.LinkedHashMap
import org.json.JSONObject

// 按 kind 分发的后台任务：payload 为各分支所需的文本参数。
class WebProbeTask(@JvmField val payload: String, @JvmField val kind: Int) : Runnable {
    /**
     * Every early return below leaves the whole run, not just the current branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 only publishes payload as the session error text.
                StudioSession.errorState.value = payload
            }
            1 -> {
                val key = payload
                // Wall-clock time drives the throttle. A sync for key "k" at t runs, another at
                // t+59999 ms returns at once, and one at t+60000 ms runs again.
                val now = System.currentTimeMillis()
                // 同一 key 一分钟内只同步一次
                synchronized(WarmPackCache.lock) {
                    // The check and the update share one lock, so of two concurrent tasks with the
                    // same key only the first passes.
                    if (key == WarmPackCache.lastSyncKey && now - WarmPackCache.lastSyncTime < 60000L) return
                    WarmPackCache.lastSyncKey = key
                    WarmPackCache.lastSyncTime = now
                }
                val context = WarmPackCache.appContext
                if (context != null) {
                    val dirName = WarmPackCache.dirName(key)
                    if (!dirName.isBlank()) {
                        // The marker file records a finished migration. If writing it fails, the
                        // failure is only logged and the migration runs again on the next sync.
                        val packDir = File(File(context.filesDir, "warm_packs"), dirName)
                        val marker = File(packDir, "_layout_v2.ok")
                        if (!marker.isFile) {
                            // 旧布局迁移：清掉目录下的 wav 与旧清单，再写版本标记
                            runCatching {
                                packDir.mkdirs()
                                val files = packDir.listFiles()
                                if (files != null) {
                                    for (f in files) {
                                        if (f.isFile && f.extension.equals("wav", ignoreCase = true)) {
                                            f.delete()
                                        }
                                    }
                                }
                                WarmPackCache.manifestFile("warm", dirName).delete()
                                marker.writeText("2", Charsets.UTF_8)
                            }.exceptionOrNull()?.let { e ->
                                Log.w("WarmPackCache", "migrateLegacyLayout failed: " + e.message)
                            }
                        }
                    }
                }
                val warmFile = WarmPackCache.manifestFile("warm", key)
                val localWarm = WarmPackCache.readManifest(warmFile)
                // Items with a blank url are dropped from the local side before any merge or
                // fallback.
                val localItems = localWarm.items.filter { !it.url.isBlank() }
                // The local version is sent along. A null result falls through to useCached with
                // the local items, and nothing is written.
                val remoteWarm = WarmPackCache.fetchManifest(key, "warm", localWarm.version)
                if (remoteWarm != null) {
                    // 本地与远端按 id 合并，远端覆盖本地
                    val merged = LinkedHashMap<String, PackItem>()
                    for (item in localItems) {
                        merged[item.id] = item
                    }
                    for (item in remoteWarm.items.filter { !it.url.isBlank() }) {
                        merged[item.id] = item
                    }
                    // Sorting by group, then order, then id gives the written manifest a fixed
                    // order whatever the insertion order was.
                    val items = merged.values.sortedWith(compareBy<PackItem>({ it.group }, { it.order }, { it.id }))
                    WarmPackCache.writeManifest(warmFile, PackManifest(remoteWarm.version, key, items))
                    // keep holds the canonical path of each listed item's local file. Items for
                    // which localFile returns null add nothing.
                    val keep = HashSet<String>()
                    for (item in items) {
                        val f = WarmPackCache.localFile(item, key)
                        if (f != null) keep.add(f.canonicalPath)
                    }
                    val cloudDir = File(File(WarmPackCache.rootDir(), WarmPackCache.dirName(key)), "cloud")
                    if (cloudDir.isDirectory) {
                        // 自底向上清理：删除清单外的 wav，再删空目录
                        for (f in cloudDir.walkBottomUp()) {
                            if (f.isFile && f.extension.equals("wav", ignoreCase = true)) {
                                // If canonicalPath throws, the absolute path is used instead. A
                                // path that does not match keep gets the file deleted.
                                val path = runCatching { f.canonicalPath }.getOrNull() ?: f.absolutePath
                                if (!keep.contains(path)) {
                                    runCatching { f.delete() }
                                }
                                continue
                            }
                            if (f.isDirectory) {
                                val children = f.listFiles()
                                if (children != null && children.isNotEmpty()) continue
                                runCatching { f.delete() }
                            }
                        }
                    }
                    for (item in items) {
                        WarmPackCache.ensureDownloaded(item, key)
                    }
                } else {
                    WarmPackCache.useCached(key, localItems)
                }
                // The product manifest is handled even when the warm fetch returned null.
                val productFile = WarmPackCache.manifestFile("product", key)
                val localProduct = WarmPackCache.readManifest(productFile)
                val localVersion = localProduct.version
                val remoteProduct = WarmPackCache.fetchManifest(key, "product", localVersion)
                val localProductItems = localProduct.items
                if (remoteProduct == null) {
                    WarmPackCache.useCached(key, localProductItems)
                } else {
                    val remoteVersion = remoteProduct.version
                    val remoteItems = remoteProduct.items
                    // Only when a local version exists and the remote one is newer is the full
                    // list fetched again with version 0. For example, local 3 and remote 5 trigger
                    // a full fetch, while local 0 or local 5 against remote 5 do not.
                    if (localVersion > 0L && remoteVersion > localVersion) {
                        // 远端版本更新：重新拉取全量清单
                        val full = WarmPackCache.fetchManifest(key, "product", 0L)
                        if (full == null) {
                            // If the full fetch fails, local and remote items are merged for the
                            // cache only, and the manifest file is left unchanged.
                            WarmPackCache.useCached(key, WarmPackCache.mergeItems(localProductItems, remoteItems))
                        } else {
                            val items = full.items.sortedWith(WarmPackCache.itemOrder())
                            WarmPackCache.writeManifest(productFile, PackManifest(full.version, key, items))
                            WarmPackCache.onItemsUpdated(key, items)
                            for (item in items) {
                                WarmPackCache.ensureDownloaded(item, key)
                            }
                        }
                    } else {
                        // With no local version, the remote list is merged with itself and its
                        // version is kept. Otherwise the local items are merged with the remote
                        // ones and the local version is written.
                        val items = WarmPackCache.mergeItems(if (localVersion == 0L) remoteItems else localProductItems, remoteItems)
                            .sortedWith(WarmPackCache.itemOrder())
                        val version = if (localVersion == 0L) remoteVersion else localVersion
                        WarmPackCache.writeManifest(productFile, PackManifest(version, key, items))
                        WarmPackCache.onItemsUpdated(key, items)
                        for (item in items) {
                            WarmPackCache.ensureDownloaded(item, key)
                        }
                    }
                }
            }
            2 -> {
                // Kind 2 appends payload to the controller log.
                EosWebController.appendLog(payload)
            }
            3 -> {
                val json = payload
                // Kind 3 does nothing when no WebView is held or its url is not on the expected
                // host.
                val wv = EosWebController.webView ?: return
                // 仅处理中控台页面的探测回传
                if (wv.url?.startsWith("https://eos.douyin.com") != true) return
                // Malformed JSON is dropped silently. A payload with "err" is logged and stops
                // before any state changes.
                val obj = try { JSONObject(json) } catch (_: Throwable) { return }
                if (obj.has("err")) { EosWebController.appendLog("JSERR " + obj.optString("err")); return }
                // Every valid probe restarts the timer and clears the probe and render alerts.
                EosWebController.startTime = SystemClock.elapsedRealtime()
                EosWebController.clearAlert("probe")
                EosWebController.clearAlert("render")
                // Missing fields fall back to the opt* defaults: an empty string, false or 0.
                val newState = EosState(
                    url = obj.optString("url"),
                    qrVisible = obj.optBoolean("qr"),
                    account = obj.optString("account"),
                    liveText = obj.optBoolean("onLive"),
                    commentCount = obj.optInt("cmt"),
                    cardCount = obj.optInt("card"),
                    consoleReady = obj.optBoolean("console"),
                    loginPage = obj.optBoolean("loginPage")
                )
                val prevSnap = EosWebController.pageState.value
                EosWebController.pageState.value = newState
                // 仅快照变化才写日志
                if (newState != prevSnap) {
                    val acc = if (newState.account.isBlank()) "-" else newState.account
                    EosWebController.appendLog("PROBE 账号=" + acc + " 二维码=" + (if (newState.qrVisible) "有" else "无") + " 直播中=" + (if (newState.liveText) "是" else "否") + " 弹幕节点=" + newState.commentCount + " 商品卡=" + newState.cardCount + " url=" + newState.url)
                }
                // Login is recorded and saved on each such probe. The account is set only when it
                // is non-blank, and autoSwitch follows the live flag.
                if (newState.shouldAutoRun()) {
                    ConsoleState.loggedIn.value = true
                    if (!newState.account.isBlank()) ConsoleState.account.value = newState.account
                    ConsoleState.loginTime.value = System.currentTimeMillis()
                    ConsoleState.saveLoginState()
                    ConsoleState.autoSwitch.value = newState.liveText
                    EosWebController.clearAlert("login")
                } else if (ConsoleState.isLoggedIn()) {
                    // 页面回到登录页，或页面元素全部消失，视为掉登录
                    val willLogout = newState.qrVisible || newState.loginPage
                        || (EosWebController.timerStarted && !newState.shouldAutoRun()
                            && newState.account.isBlank() && !newState.liveText
                            && newState.commentCount == 0 && newState.cardCount == 0
                            && !newState.consoleReady)
                    if (willLogout) {
                        ConsoleState.markLoggedOut("登录已失效，请重新扫码", false)
                        val context = MainlineController.appContext
                        if (context != null) {
                            // The token is cast to String here and passed to both the resume and
                            // the pad callback.
                            val voice = AppStateStore.token.value as String
                            if (MainlineController.mainlineStarted && !MainlineController.isPaused.value) {
                                // When the mainline reports no current pack key, the key is
                                // derived from the primary voice instead.
                                var packKey = MainlineController.currentPackKey()
                                if (packKey.isBlank()) {
                                    packKey = WarmPackCache.keyOf(AppStateStore.primaryVoice.value as VoiceInfo?)
                                }
                                // With warm packs, the fault pad is tried first and the waiting
                                // pad second. Either may be null.
                                val padFile: File? = if (PadSource.useWarmPacks()) {
                                    MainlineController.findPadFile(packKey, "fault")
                                        ?: MainlineController.findPadFile(packKey, "waiting")
                                } else {
                                    // 从内置资源复制等待音到缓存目录（先写临时文件再改名）
                                    val asset = MainlineController.waitAssets.first()
                                    val audioDir = File(context.cacheDir, "live_audio")
                                    audioDir.mkdirs()
                                    val target = File(audioDir, "bundle_wait_0.mp3")
                                    runCatching {
                                        val tmp = File(audioDir, "bundle_wait_0.mp3.tmp")
                                        context.assets.open(asset).use { input ->
                                            FileOutputStream(tmp).use { output -> input.copyTo(output) }
                                        }
                                        if (tmp.length() > 0L) {
                                            if (target.exists()) target.delete()
                                            if (!tmp.renameTo(target) && tmp.exists()) {
                                                tmp.copyTo(target)
                                                tmp.delete()
                                            }
                                        }
                                        if (target.isFile && target.length() > 0L) target else null
                                    }.getOrNull()
                                }
                                // With no pad available, the fault flag is cleared and playback
                                // resumes only if the playlist has entries.
                                if (padFile == null) {
                                    MainlineController.faultPadActive = false
                                    if (!MainlineController.playlist.isEmpty()) {
                                        MainlineController.resumePlayback(MainlineController.session, context, voice)
                                    }
                                } else {
                                    // The position is saved only on entering fault mode, so
                                    // repeated logout detections keep the first saved position.
                                    if (!MainlineController.faultPadActive) {
                                        MainlineController.savedPosition = MainlineController.position
                                        MainlineController.faultPadActive = true
                                    }
                                    // Any pad already playing is stopped before the fault pad
                                    // starts.
                                    PadPlayer.stop()
                                    Log.i("Mainline", "故障垫音：" + padFile.name)
                                    PadPlayer.play(context, "fault_pad", padFile.absolutePath, PadCallback(context, voice, 1))
                                }
                            }
                        }
                        // The log line and login alert are raised on every detected logout, even
                        // when the mainline is not started or no context exists.
                        EosWebController.appendLog("!! 检测到掉登录（页面回到登录二维码）")
                        EosWebController.raiseAlert("login", "中控台掉登录", "登录已失效，自动发放已暂停。请重新扫码（需要本人刷脸）。")
                    }
                }
            }
            4 -> {
                // Kind 4 forwards payload as the room link status text.
                RoomLinkManager.setStatusText(payload)
            }
            else -> {
                // Any other kind requests payload as a URL and then a fixed URL. Each is tried
                // separately, so one failure does not skip the other.
                val cands = listOf(payload, "https://example.com")
                for (c in cands) {
                    try {
                        val conn = (URL(c).openConnection() as HttpURLConnection).apply { connectTimeout = 8000; readTimeout = 8000; setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36") }
                        try {
                            val t0 = System.currentTimeMillis()
                            // The timing starts before responseCode, so ms includes connect and
                            // full body read. An error status makes inputStream throw, and that
                            // case is logged as probe-fail.
                            val code = conn.responseCode
                            val bytes = conn.inputStream.use { it.readBytes() }
                            RoomLinkManager.appendLog("probe " + c + " code=" + code + " bytes=" + bytes.size + " ms=" + (System.currentTimeMillis() - t0))
                        } finally {
                            // The error stream is drained and the connection closed on both
                            // success and failure.
                            runCatching { conn.errorStream?.use { it.readBytes() } }
                            conn.disconnect()
                        }
                    } catch (e: Throwable) { RoomLinkManager.appendLog("probe-fail " + c + " " + e.message) }
                }
            }
        }
    }
}
