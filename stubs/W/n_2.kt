// Stand-in for androidx.compose.animation.core.AnimationState<Float> (obfuscated W.n_2).
package W

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/** An animated float: its value (a snapshot state, so what reads it is composed again) and its velocity. */
class n_2(initialValue: Float, initialVelocity: Float = 0f) {
    var value by mutableFloatStateOf(initialValue)
    var velocity = initialVelocity
}
