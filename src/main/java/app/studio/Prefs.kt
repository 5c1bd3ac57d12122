package app.studio

import android.content.Context

/**
 * The app's own settings, kept in the "pm2_prefs" preferences of the application context that
 * ApiClient or the start-up holds. With no context yet, every setting reads as its default.
 */
object Prefs {
    private fun prefs() = (ApiClient.appContext ?: app.core.AppInitializer.appContext)
        ?.getSharedPreferences("pm2_prefs", Context.MODE_PRIVATE)

    /** A yes/no setting, such as "appAutoUpdate" (install updates without asking). */
    @JvmStatic
    fun boolean(key: String, default: Boolean = false): Boolean = prefs()?.getBoolean(key, default) ?: default
}
