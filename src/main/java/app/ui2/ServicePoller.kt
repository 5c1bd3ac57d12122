package app.ui2

import android.content.Context
import app.studio.AppStateStore
import app.studio.MainlineController
import kotlinx.coroutines.delay

/**
 * While syncing with a nonzero user ID, reports live state every 5 seconds once mainline has
 * started and every 15 seconds otherwise. The condition is checked before each wait.
 */
suspend fun servicePoller(context: Context) {
    while ((AppStateStore.isSyncing.value ?: false) && (AppStateStore.currentUserId.value ?: 0L) != 0L) {
        val interval = if (MainlineController.mainlineStarted) 5_000L else 15_000L
        delay(interval)
        ButtonDefaults.reportLiveState(context)
    }
}
