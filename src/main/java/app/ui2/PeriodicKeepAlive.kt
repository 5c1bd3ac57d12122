/*
 * Runs one update check immediately with true, then one with false every ten minutes until
 * cancelled.
 */
package app.ui2

import android.content.Context
import app.studio.UpdateChecker
import kotlinx.coroutines.delay

suspend fun PeriodicKeepAlive(context: Context) {
    UpdateChecker.check(context, true)
    while (true) {
        delay(10 * 60 * 1000L)
        UpdateChecker.check(context, false)
    }
}
