// Stand-in for the holder of an animation state that the library file app/flow/FadeInSuspend.kt extends,
// under its made-up name.
package v0

/** Holds the animation state a fade runs on. */
class PlayerState(@JvmField val animationState: Any)
