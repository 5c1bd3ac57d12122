/*
 * Maps a count to flow sharing commands: a positive count emits START at once; zero or less emits
 * STOP, then suspends indefinitely before resetting replay.
 */
package app.sharing

import O3.B_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SubscriptionCommandEmitter(private val host: B_2) {
    suspend operator fun invoke(commands: FlowCollector<SharingCommand>, replayCount: Int) {
        if (replayCount > 0) {
            commands.emit(SharingCommand.START)
            return
        }
        delay(0L)
        commands.emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        commands.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
