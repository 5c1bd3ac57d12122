// Made-up name for the LaunchedEffect block of a Compose foundation selection handle, as the code spells it.
package handles;

/**
 * The effect that animates a handle to its new anchor. The stand-in renderer shows text in Android's
 * EditText, which animates its own handles, so the effect has nothing to move and ends at once.
 */
public final class HandleEffect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final state.HandleState state;

    public HandleEffect(state.HandleState state, Object continuation) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
