package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.autopilot.RoomLinkManager
import kotlinx.coroutines.delay

/**
 * 房间号/抖音分享链接框——防抖 450ms 后自动加载。
 * inputState（房间号输入）/ lastLinkState（上一次解析的链接）/ statusState（状态文案）。
 */
suspend fun RoomLinkSync(
    context: Context,
    inputState: MutableState<String>,
    lastLinkState: MutableState<String?>,
    statusState: MutableState<String>
) {
    val raw = inputState.value.trim()
    if (raw.isBlank()) return
    val link = RoomLinkManager.extractUrl(raw)
    // The same link as the last load is skipped, so it is not reopened.
    if (link.isBlank() || link == lastLinkState.value) return
    // 防抖：用户可能继续粘贴/输入，停一下再解析
    delay(450)
    // The input is re-read after the pause; if the link changed, this run yields to the newer one.
    if (RoomLinkManager.extractUrl(inputState.value.trim()) != link) return
    lastLinkState.value = link
    statusState.value = "正在连接链接弹幕…"
    // The full input is passed, not only the extracted link. A started link (null) keeps the
    // connecting text; a refusal shows why.
    RoomLinkManager.openRoomLink(context, inputState.value) { text -> if (text != null) statusState.value = text }
}
