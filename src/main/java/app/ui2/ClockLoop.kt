/*
 * Writes the wall-clock time into nowState once a second until the coroutine is cancelled.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 每秒刷新当前时间。
 */
suspend fun ClockLoop(nowState: MutableState<Long>) {
    while (true) {
        nowState.value = System.currentTimeMillis()
        delay(1000)
    }
}
