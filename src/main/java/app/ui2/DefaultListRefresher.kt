package app.ui2

import androidx.compose.runtime.MutableState
import app.autopilot.EosApi
import app.autopilot.ShelfInfo
import kotlinx.coroutines.delay

/**
 * Every three seconds, fills an empty product list from EosApi.cachedShelves when that cache is
 * non-empty. It never replaces a non-empty list and runs until cancelled.
 */
suspend fun defaultListRefresher(productsState: MutableState<List<ShelfInfo>>) {
    delay(3_000)
    while (true) {
        if (productsState.value.isEmpty()) {
            val cached = EosApi.cachedShelves
            if (cached.isNotEmpty()) {
                productsState.value = cached
            }
        }
        delay(3_000)
    }
}
