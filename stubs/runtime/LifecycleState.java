// Made-up name for androidx.compose.runtime.Recomposer.State (C0.H0_2).
package runtime;

/** The recomposer states under a made-up name. */
public final class LifecycleState {
    public static final C0.H0_2 ShutDown = C0.H0_2.ShutDown;

    private LifecycleState() {
    }
}
