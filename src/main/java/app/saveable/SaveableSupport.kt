package app.saveable

import C0.o_2
import D1.A_2
import D1.z_2
import P0.a
import P0.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import v0.p_2

val AutoSaver: p_2 = p_2(19, A_2(10), z_2(14))

fun describeUnsavable(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation " +
        "only supports types which can be stored inside the Bundle. Please consider implementing " +
        "a custom Saver for this class and pass it to rememberSaveable()."

/**
 * Creates a saver from a save callback and a restore callback.
 */
fun <Original : Any, Saveable : Any> createSaver(
    save: (Any?, Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
): p_2 = p_2(19, o_2(9, save), restore)

/**
 * Remembers the value produced by [stateFactory], saved and restored with [AutoSaver].
 */
@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    stateFactory: () -> T
): T = rememberSaveable(*inputs, saver = AutoSaver, init = stateFactory)

/**
 * Remembers the value produced by [calculation], saved and restored with [stateSaver].
 */
@Composable
fun <T : Any> rememberSaveableWith(
    vararg inputs: Any?,
    stateSaver: p_2,
    calculation: () -> T,
): T = rememberSaveable(*inputs, saver = stateSaver, init = calculation)

/**
 * Remembers the value produced by [init], saved and restored with [saver] under a key derived
 * from the position in the composition.
 */
@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: p_2,
    init: () -> T
): T {
    // This is the composite key hash in base 36. The same position in the composition yields the
    // same key again, so the saved value can be found.
    val finalKey = currentCompositeKeyHashCode.toString(36)
    val registry = LocalSaveableStateRegistry.current
    // a previously saved value is restored through the saver, otherwise init creates one
    val holder = remember {
        @Suppress("UNCHECKED_CAST")
        val restored = registry?.consumeRestored(finalKey)?.let { (saver.M as (Any) -> Any?)(it) }
        b_2(saver, registry, finalKey, restored ?: init(), inputs)
    }
    @Suppress("UNCHECKED_CAST")
    val value = (if (inputs.contentEquals(holder.O)) holder.N else null) as T? ?: init()
    // the effect is recreated only when one of its inputs changes
    val effect = remember(holder, saver, registry, finalKey, value, inputs) {
        a(holder, saver, registry, finalKey, value, inputs, 0)
    }
    // SideEffect runs the effect after each successful composition.
    SideEffect(effect)
    return value
}
