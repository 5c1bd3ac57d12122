// Made-up name for androidx.window's WindowMetricsCalculator companion: the settings the metrics are computed with.
package windowmetrics

/** The window metrics calculator's settings. */
object WindowHolder {
    val metrics = Settings(DisplayMetricsHolder.instance)

    /** The density source the metrics use. */
    class Settings(val config: DisplayMetricsHolder)
}
