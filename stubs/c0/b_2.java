// Stand-in name for kotlinx.coroutines.sync.Mutex.
package c0;

/** A coroutine lock (kotlinx.coroutines.sync.Mutex) under its obfuscated name. */
public interface b_2 extends kotlinx.coroutines.sync.Mutex {
}
