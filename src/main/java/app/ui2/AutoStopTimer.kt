/*
 * Ends the broadcast automatically at a set time. While auto-stop is on and endAtState holds a
 * positive timestamp, it wakes once a second and compares the wall clock with that timestamp. Once
 * the time is reached, it hands all the shared states to BroadcastController.stopBroadcast with a
 * notice.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 定时下播——开播后每秒检查是否到点，到点自动结束直播。
 */
suspend fun AutoStopTimer(
    autoOnState: MutableState<Boolean>,
    endAtState: MutableState<Long>,
    context: Context,
    statusState: MutableState<String>,
    inRoomState: MutableState<Boolean>,
    openState: MutableState<Boolean>,
    corpusState: MutableState<String>,
    nowState: MutableState<Long>,
    runningState: MutableState<Boolean>,
    startedAtState: MutableState<Long>
) {
    // Turning autoOnState off, or setting endAtState to zero or below, ends the loop without
    // stopping the broadcast.
    while (autoOnState.value && endAtState.value > 0) {
        delay(1_000)
        // The check runs after the delay, so the stop can land up to about a second late.
        if (System.currentTimeMillis() >= endAtState.value) {
            BroadcastController.stopBroadcast(
                context,
                statusState,
                inRoomState,
                openState,
                corpusState,
                nowState,
                autoOnState,
                runningState,
                startedAtState,
                endAtState,
                "定时下播时间到，直播已自动结束"
            )
            return
        }
    }
}
