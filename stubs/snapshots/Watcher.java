// Made-up name for a snapshot read observer of androidx.compose.runtime.snapshots.
package snapshots;

/** Something that watches state reads. */
public interface Watcher {
}
