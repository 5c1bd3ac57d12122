// Part of the stand-in for kotlinx.coroutines.sync.Mutex under its obfuscated name c0.b_2: the lock itself.
package c0

import kotlinx.coroutines.sync.Mutex

/** A coroutine lock under the obfuscated Mutex type; the work is kotlinx's own Mutex. */
class Lock : b_2, Mutex by Mutex()
