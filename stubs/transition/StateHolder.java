// Made-up name for an animation of a Transition (androidx.compose.animation.core).
package transition;

/** One of a transition's animations. */
public interface StateHolder {
}
