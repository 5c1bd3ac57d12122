// Made-up name for the coroutine of androidx.compose.animation.core that runs a Transition to its target.
package transition;

/** Runs a transition to its target state. */
public final class TransitionAction extends t3.i_2 implements A3.e_2 {
    private final TransitionState transition;

    public TransitionAction(TransitionState transition, r3.d_2 completion) {
        super(2, completion);
        this.transition = transition;
    }

    @Override
    public r3.d_2 l(Object receiver, r3.d_2 completion) {
        return new TransitionAction(transition, completion);
    }

    @Override
    public Object n(Object result) {
        transition.animateToTarget();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((TransitionAction) l(scope, (r3.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }
}
