// Made-up name for androidx.compose.runtime.snapshots.SnapshotStateList.
package collections;

/** A snapshot state list under a made-up name. */
public class StateList extends Q0.r_2 {
}
