/*
 * Persists the studio URL once with false, then once with true every five seconds while StudioLink
 * stays connected, treating null as disconnected. It does nothing when disabled.
 */
package app.ui2

import android.content.Context
import app.studio.StudioLink
import app.studio.StudioSession
import kotlinx.coroutines.delay

suspend fun broadcastWatchdog(enabled: Boolean, context: Context) {
    if (!enabled) return
    StudioSession.persistStudioUrl(context, false)
    delay(5_000)
    // Keep refreshing while the studio link stays connected
    while (StudioLink.connectedState.value ?: false) {
        StudioSession.persistStudioUrl(context, true)
        delay(5_000)
    }
}
