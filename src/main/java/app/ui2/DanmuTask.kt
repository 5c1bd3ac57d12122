/*
 * Carries text and an integer action code and, when run, dispatches the text by that code. The
 * targets are a toast, playback steps on MainlineController, console actions through EosApi, or
 * live-room link sessions through RoomLinkManager. Code 17 resolves a share link over the network,
 * then either posts a WebTask or reposts this class with code 18.
 */
package app.ui2

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.autopilot.AutoPilotUi
import app.autopilot.CouponSendCallback
import app.autopilot.EosApi
import app.autopilot.EosWebController
import app.autopilot.RoomLinkManager
import app.autopilot.WebTask
import app.studio.ConsoleState
import app.studio.MainlineController
import app.studio.Promotions
import java.net.HttpURLConnection
import java.net.URL

/**
 * joinedContent is the payload for every branch: toast text, a playback argument, a console action
 * name, a room id or a link.
 */
class DanmuTask(
    val context: Context,
    val joinedContent: String,
    val actionCode: Int
) : Runnable {


    /**
     * The two-argument form defaults to code 17, so a bare string is resolved as a share link.
     */
    constructor(context: Context, input: String) : this(context, input, 17)

    override fun run() {
        // Codes 1, 2 and 5 behave alike, as do 11 and 13. Codes above 17, including the reposted
        // 18, take the else branch.
        when (actionCode) {
            0 -> Toast.makeText(context, joinedContent, Toast.LENGTH_SHORT).show()
            1 -> MainlineController.playNext(context, joinedContent)
            2 -> MainlineController.playNext(context, joinedContent)
            3 -> {
                if (MainlineController.active) {
                    MainlineController.playActive(context, joinedContent)
                }
            }
            4 -> {
                // Codes 4, 7 to 10 and 14 clear fillerPlaying before playNext; codes 1, 2 and 5
                // leave it untouched.
                MainlineController.fillerPlaying = false
                MainlineController.playNext(context, joinedContent)
            }
            5 -> MainlineController.playNext(context, joinedContent)
            6 -> {
                MainlineController.playNext(context, joinedContent)
                // Prefetch only when there is more than one product.
                if (MainlineController.products.size > 1) {
                    MainlineController.prefetchNext(context, joinedContent)
                }
            }
            7 -> {
                MainlineController.fillerPlaying = false
                MainlineController.playNext(context, joinedContent)
            }
            8 -> {
                MainlineController.fillerPlaying = false
                MainlineController.playNext(context, joinedContent)
            }
            9 -> {
                MainlineController.fillerPlaying = false
                MainlineController.playNext(context, joinedContent)
            }
            10 -> {
                MainlineController.fillerPlaying = false
                MainlineController.playNext(context, joinedContent)
            }
            11 -> MainlineController.playOpening(context, joinedContent)
            12 -> {
                MainlineController.fillerPlaying = false
                // Code 12 always clears fillerPlaying but reports the interaction as done only
                // while answers are pending.
                if (!MainlineController.pendingAnswers.isEmpty()) {
                    MainlineController.onInteractionDone(MainlineController.session, context, joinedContent)
                }
            }
            13 -> MainlineController.playOpening(context, joinedContent)
            14 -> {
                MainlineController.fillerPlaying = false
                MainlineController.playNext(context, joinedContent)
            }
            15 -> {
                val ctx = context
                val action = joinedContent
                val wvAlt = EosWebController.webView
                if (wvAlt == null) {
                    if (ctx != null) Toast.makeText(ctx, "请先到「接中控」完成扫码登录，再发动作", Toast.LENGTH_LONG).show()
                } else if (!ConsoleState.isLoggedIn()) {
                    if (ctx != null) Toast.makeText(ctx, "中控台还没登录：先到「接中控」扫码", Toast.LENGTH_LONG).show()
                } else {
                    // The flag is raised before the action is chosen, so it is also set for an
                    // unknown action or the clerk refusal.
                    AutoPilotUi.toastVisible.value = true
                    // Each action sends directly when the needed id or list is cached. Otherwise
                    // it first fetches that data through EosApi with a numbered callback.
                    when (action) {
                        "优惠券" -> {
                            // 已有 couponId 则直接发，否则先拉取优惠券
                            if (!ConsoleState.getCouponId().isBlank()) EosApi.sendCoupon(ConsoleState.couponCount.value, StateUpdater2(ctx, 5), ConsoleState.getCouponId()) else EosApi.coupons(CouponSendCallback(ctx, 2))
                        }
                        "弹商品卡" -> { val list = AutoPilotUi.productList.value as List<*>; if (list.isNotEmpty()) AutoPilotUi.sendProductCard(ctx, list) else EosApi.shelves(SettingsCallback(ctx, 29)) }
                        "秒杀" -> if (!ConsoleState.getGroupId().isBlank()) EosApi.refillSeckill(ConsoleState.seckillBatch.value, StateUpdater2(ctx, 4), ConsoleState.getGroupId()) else EosApi.shelves(CouponSendCallback(ctx, 1))
                        "福袋" -> {
                            // 店员账号发不了福袋 → 提前拦截并提示改发优惠券
                            if (!Promotions.isNotClerk()) { AutoPilotUi.showToast(ctx, "店员账号发不了福袋，本场只发优惠券"); return }
                            // This is reached only for non-clerk accounts. An active plan is sent
                            // to the current live room; otherwise the lottery list is fetched.
                            val plan = ConsoleState.getActivePlan()
                            if (plan != null) EosApi.sendLottery(plan, ConsoleState.getLiveRoomId(), StateUpdater2(ctx, 7)) else EosApi.lotteries(CouponSendCallback(ctx, 0))
                        }
                        else -> AutoPilotUi.showToast(ctx, "未知动作：$action")
                    }
                }
            }
            16 -> RoomLinkManager.startSession(context, "https://live.douyin.com/$joinedContent")
            17 -> {
                // resolveShareLink blocks on network I/O and returns an empty string on any
                // failure, so the blank case below also covers network errors.
                val rid = resolveShareLink(joinedContent)
                // 仅在 active 时才提交结果：用户取消后丢弃解析结果
                val active = RoomLinkManager.getActive()
                if (active) {
                    if (rid.isBlank()) {
                        RoomLinkManager.reportError("这个分享链接里没找到直播间号，请在抖音里点「分享 → 复制链接」重新复制")
                        // Code 18 sends the raw text through the else branch, which tries a local
                        // room-id extraction first.
                        RoomLinkManager.mainHandler.post(DanmuTask(context, joinedContent, 18))
                    } else {
                        // The room id, room link, status text and last error are all set before
                        // WebTask code 0 is posted.
                        RoomLinkManager.setRoomId(rid)
                        RoomLinkManager.roomUrl.value = "https://live.douyin.com/$rid"
                        RoomLinkManager.setStatusText("")
                        RoomLinkManager.lastError = ""
                        Log.i("RoomLinkDanmu", "share-link resolved rid=$rid")
                        RoomLinkManager.mainHandler.post(WebTask(context, 0))
                    }
                }
            }
            else -> {
                // 链接 → 解析 rid；解析到则改用标准直播间链接
                val extractedRoomId = RoomLinkManager.extractRoomId(joinedContent)
                // For example, if extractRoomId yields 12345, the session opens on the standard
                // link for 12345; a blank result uses the raw text unchanged.
                val useUrl = if (extractedRoomId.isBlank()) joinedContent else "https://live.douyin.com/$extractedRoomId"
                RoomLinkManager.startSession(context, useUrl)
            }
        }
    }

    /**
     * Returns a 5-to-15-digit room id from the page behind link. It returns an empty string on a
     * non-2xx response, when nothing matches, or on any exception.
     */
    private fun resolveShareLink(link: String): String {
            try {
                val conn = URL(link).openConnection() as HttpURLConnection
                conn.instanceFollowRedirects = true
                conn.connectTimeout = 8000
                conn.readTimeout = 12000
                conn.requestMethod = "GET"
                conn.setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"
                )
                if (conn.responseCode !in 200..299) { Log.w("RoomLinkDanmu", "resolve share link HTTP ${conn.responseCode}"); conn.disconnect(); return "" }
                val html = conn.inputStream.use { it.readBytes() }.toString(Charsets.UTF_8)
                conn.disconnect()
                // Keys are tried in this order, and the first match wins, even if a later key
                // would give another id.
                for (key in listOf("displayId", "web_rid", "webRid")) {
                    var from = 0
                    var tries = 0
                    while (true) {
                        val i = html.indexOf(key, from)
                        // Each key is examined at no more than 8 of its occurrences.
                        if (i < 0 || tries >= 8) break
                        // Only the 60 characters starting at the key are matched, so the value
                        // must sit close to the key.
                        val end = minOf(html.length, i + 60)
                        val window = html.substring(i, end)
                        // The pattern is anchored at the key and allows an optional backslash and
                        // quote around the colon. Both web_rid":"7123456789 and
                        // web_rid\":\"7123456789 therefore yield 7123456789.
                        val m = Regex("^" + Regex.escape(key) + "\\\\?[\"']?\\s*:\\s*\\\\?[\"']?(\\d{5,15})").find(window)
                        if (m != null) {
                            val v = m.groupValues.getOrNull(1)
                            if (v != null && v.length in 5..15) return v
                        }
                        from = i + key.length
                        tries++
                    }
                }
                // When no key matches, the first room link in the page with at least five digits
                // is used.
                val fallback = Regex("live\\.douyin\\.com/(\\d{5,})").find(html)
                val result = fallback?.groupValues?.getOrNull(1)
                return result ?: ""
            } catch (e: Exception) {
                // Malformed links, timeouts and I/O failures are all logged and reported as an
                // empty id.
                Log.w("RoomLinkDanmu", "resolve share link failed: ${e.message}")
                return ""
            }
        }
}
