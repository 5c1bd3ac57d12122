// Made-up name for a library holder whose controller loads items by index, as the library file
// app/flow/IndexedSuspend.kt names it.
package app.flow

/** Hands index loads to its controller. */
class ImageLoader(@JvmField val controller: Controller) {
    /** Loads the item at an index, suspending until it is there. */
    interface Controller {
        suspend fun load(index: Int)
    }
}
