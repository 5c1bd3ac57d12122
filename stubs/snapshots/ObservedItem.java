// Made-up name for an observed scope of SnapshotStateObserver (androidx.compose.runtime.snapshots).
package snapshots;

/** A scope whose state reads are observed. */
public interface ObservedItem {
}
