// Stand-in for androidx.compose.animation.core's AnimationSpecKt.spring and SuspendAnimationKt.animateTo
// (obfuscated members of the R8-merged facade W.e_2).
package W

import kotlinx.coroutines.delay
import kotlin.math.abs

/** A spring: how strongly it pulls (stiffness), how much it damps, and when it counts as settled. */
class SpringSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float)

object e_2 {
    /** One frame, in seconds. */
    private const val FRAME = 0.016f

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with its default mask: bit 0 gives the damping
     * ratio its default (1, no bounce), bit 1 the stiffness (1500), bit 2 the threshold (0.01).
     */
    @JvmStatic
    fun p(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, defaults: Int) = SpringSpec(
        if (defaults and 1 != 0) 1f else dampingRatio,
        if (defaults and 2 != 0) 1500f else stiffness,
        if (defaults and 4 != 0) 0.01f else visibilityThreshold,
    )

    /**
     * AnimationState.animateTo(targetValue, spec, block): moves the state's value to the target frame by
     * frame along a damped spring, calling block after each frame, until it settles on the target.
     */
    @JvmStatic
    suspend fun g(state: n_2, targetValue: Float, spec: SpringSpec, block: (n_2) -> Unit) {
        val omega = kotlin.math.sqrt(spec.stiffness)
        while (abs(state.value - targetValue) > spec.visibilityThreshold || abs(state.velocity) > spec.visibilityThreshold) {
            // Small steps within the frame keep the integration stable at high stiffness.
            repeat(16) {
                val step = FRAME / 16
                val force = -spec.stiffness * (state.value - targetValue) - 2 * spec.dampingRatio * omega * state.velocity
                state.velocity += force * step
                state.value += state.velocity * step
            }
            block(state)
            delay(16)
        }
        state.value = targetValue
        state.velocity = 0f
        block(state)
    }
}
