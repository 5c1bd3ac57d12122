/*
 * Suspending ImageLoader extension that passes index unchanged to controller.load.
 */
package app.flow

suspend fun ImageLoader.indexedSuspend(index: Int) {
    controller.load(index)
}
