// Made-up name for androidx.compose.runtime.Recomposer, seen with its lock, close cause and state flow.
package runtime;

/** The recomposer's shared state under made-up names; the only implementation is C0.N0_2. */
public abstract class ScopeState {
    /** Lock for the fields below (C0.N0_2's c). */
    public final Object lock;
    /** Why the recomposer closed (also C0.N0_2's e). */
    public Throwable closeCause;
    /** The recomposer's state flow (C0.N0_2's u). */
    public final C0.N0_2.StateFlowHolder stateFlow;

    protected ScopeState(Object lock, C0.N0_2.StateFlowHolder stateFlow) {
        this.lock = lock;
        this.stateFlow = stateFlow;
    }
}
