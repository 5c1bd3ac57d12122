/*
 * Suspending PlayerState extension that calls W.e_2.g once, with animationState and fixed
 * arguments.
 */
package app.flow

import D1.FadeCallback
import v0.PlayerState

suspend fun PlayerState.fadeInSuspend() {
    W.e_2.g(animationState as W.n_2, 0f, W.e_2.p(0f, 400f, 0.5f, 1), FadeCallback(17))
}
