package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Increments the counter once per second, starting after one second, until the coroutine is
 * cancelled.
 */
suspend fun counterTicker(counter: MutableState<Int>) {
    delay(1_000)
    while (true) {
        counter.value = (counter.value ?: 0) + 1
        delay(1_000)
    }
}
