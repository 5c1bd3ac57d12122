// Made-up name for androidx.compose.animation.core.Transition.
package transition;

import java.util.ArrayList;
import java.util.List;

/** A transition between states: its current phase, the target phase, its child transitions and scale animations. */
public abstract class TransitionState {
    public final List<TransitionState> children = new ArrayList<>();
    public final List<ScaleState> scaleStates = new ArrayList<>();
    /** The state the transition runs to. */
    public androidx.compose.runtime.MutableState<Object> phaseState;

    /** The state the transition is in now. */
    public abstract Object phase();

    /** Moves the transition to the state in phaseState. */
    public abstract void animateToTarget();
}
