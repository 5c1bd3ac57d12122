// Made-up name for one read recorded by SnapshotStateObserver (androidx.compose.runtime.snapshots).
package runtime;

/** A value read, and the watcher that read it. */
public final class ObservationRecord {
    public final Object value;
    public final snapshots.Watcher watcher;

    public ObservationRecord(Object value, snapshots.Watcher watcher) {
        this.value = value;
        this.watcher = watcher;
    }
}
