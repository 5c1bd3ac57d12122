@file:JvmName("ThreadStart")

package app.studio

/**
 * kotlin.concurrent.thread for the tasks this package hands over as Java function objects (the
 * lambda groups implement Function0 without naming its Unit result): starts a thread called
 * [name] that runs [block] once. Calls with a Kotlin lambda still reach kotlin.concurrent.thread.
 */
fun thread(name: String, block: Function0<*>): Thread = kotlin.concurrent.thread(name = name) { block() }
