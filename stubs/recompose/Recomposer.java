// Made-up name for androidx.compose.runtime.Recomposer used by the decompiled code; C0.N0_2 extends it.
package recompose;

/** The recomposer under a made-up name; the only implementation is C0.N0_2. */
public abstract class Recomposer extends runtime.ScopeState {

    protected Recomposer(Object lock, C0.N0_2.StateFlowHolder stateFlow) {
        super(lock, stateFlow);
    }

    /** Stops the recomposer once its compositions are done. */
    public abstract void complete();
}
