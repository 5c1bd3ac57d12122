// Made-up name for the DisposableEffectResult group of androidx.compose animation, activity and viewinterop
// effects: leaving the composition undoes what the effect did.
package transition;

/** Undoes an effect: kind picks what first and second are and what is undone. */
public final class CallbackWrapper implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;
    private final Object first;
    private final Object second;

    public CallbackWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                // A registered child leaves its holder.
                ((CompositionHolder) first).registrations.unregister((Registration) second);
                break;
            case 1:
                ((TransitionState) first).children.remove(second);
                break;
            case 3:
                ((TransitionState) first).scaleStates.remove(second);
                break;
            case 4:
                // A BackHandler's callback leaves the dispatcher it was added to.
                ((entries.BackEntry) second).callback.remove();
                break;
            case 5:
                ((viewinterop.ViewAttacher) first).detach((android.view.View) second);
                break;
            default:
                // Kind 2: the transition animation it stood for is dropped with the transition.
                break;
        }
    }
}
