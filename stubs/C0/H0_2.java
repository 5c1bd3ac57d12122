// Stand-in name for androidx.compose.runtime.Recomposer.State.
package C0;

/** The states of the recomposer, from shut down to having work pending. */
public enum H0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
