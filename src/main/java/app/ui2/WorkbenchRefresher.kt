/*
 * Sets up the workbench once, then keeps running. It loads saved product lists, reconciles the
 * persisted broadcast flag with MainlineController, and restores a saved login into AppStateStore
 * while validating it on a background thread. It then starts a health check every 15 seconds that
 * updates computeOnline.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.studio.AppStateStore
import app.studio.ApiClient
import app.studio.MainlineController
import app.studio.LiveAudioPlayer
import app.studio.DensityHelper
import app.studio.AppStateStore.computeOnline as connectedState
import com.evtato.promax2.overlay.FloatingControlService
import kotlinx.coroutines.delay
import kotlin.concurrent.thread

suspend fun workbenchRefresher(
    context: Context,
    runningFlag: MutableState<Boolean>,
    startTime: MutableState<Long>,
    elapsedMs: MutableState<Long>,
    extraState: MutableState<Long>
) {
    // The favorites come from the product list stored under "workbench_products".
    AppStateStore.favoriteList.value = ErrorMapper.loadProductList(context, "workbench_products")
    val savedRunning = context.getSharedPreferences("pm2_broadcast", Context.MODE_PRIVATE)
        .getBoolean("broadcast_running", false)
    // Bring the persisted broadcast flag back in line with the live controller state
    if (savedRunning && !MainlineController.mainlineStarted) {
        // The flag says running but the controller is stopped, so the saved state, deadline and UI
        // timers are cleared. Failures to stop the floating service are ignored.
        ButtonDefaults.saveBroadcastState(context, false, 0L)
        ButtonDefaults.saveAutoStopDeadline(context, 0L)
        runningFlag.value = false
        startTime.value = 0L
        elapsedMs.value = 0L
        runCatching {
            context.stopService(Intent(context, FloatingControlService::class.java))
        }
    }
    if (!savedRunning && MainlineController.mainlineStarted) {
        // The controller is running but the saved flag is off, so mainline and audio are stopped
        // rather than adopted.
        MainlineController.stopMainline(true)
        LiveAudioPlayer.stopAll()
        ButtonDefaults.saveAutoStopDeadline(context, 0L)
        runCatching {
            context.stopService(Intent(context, FloatingControlService::class.java))
        }
    }
    val session = DensityHelper.loadSession(context)
    // A session is restored only with a nonzero user ID and a non-blank token; otherwise
    // AppStateStore is left untouched.
    if (session.userId != 0L && session.token.isNotBlank()) {
        AppStateStore.isSyncing.value = true
        AppStateStore.currentUserId.value = session.userId
        AppStateStore.username.value = session.username
        AppStateStore.orgName.value = session.orgName
        AppStateStore.authToken.value = session.token
        val authPrefs = context.getSharedPreferences("pm2_auth", Context.MODE_PRIVATE)
        // These are comma-separated lists with whitespace trimmed and blanks dropped, so " a, ,b"
        // becomes {"a","b"}.
        AppStateStore.disabledProducts.value = (authPrefs.getString("disabled_products", "") ?: "")
            .split(",").map { it.trim() }.filter { it.isNotBlank() }.toSet()
        val deletedPrefs = context.getSharedPreferences("pm2_auth", Context.MODE_PRIVATE)
        AppStateStore.deletedProducts.value = (deletedPrefs.getString("deleted_products", "") ?: "")
            .split(",").map { it.trim() }.filter { it.isNotBlank() }.toSet()
        AppStateStore.recentProducts.value = ErrorMapper.loadProductList(context, "manual_products")
        AppStateStore.operationLog.value = ErrorMapper.loadHistoryList(context)
        val userId = session.userId
        val token = session.token
        val onValidated: (Boolean) -> Unit = { valid -> ButtonDefaults.onSessionValidated(context, valid) }
        // Validation runs on its own thread, and its result goes to
        // ButtonDefaults.onSessionValidated.
        thread(name = "pm2-validate") { ApiClient.validateSession(userId, token, onValidated) }
    }
    // Health check every 15 seconds for as long as the coroutine is active
    while (true) {
        // Each tick starts a new thread without waiting for the previous one. The result is
        // written to computeOnline through the connectedState alias.
        thread(name = "pm2-health") {
            ApiClient.checkHealth { result -> connectedState.value = result.online }
        }
        delay(15_000)
    }
}
