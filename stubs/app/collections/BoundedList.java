// Made-up name for androidx.compose.runtime.snapshots.SnapshotStateList used as a variable type.
package app.collections;

import java.util.List;

/** A snapshot state list seen through a made-up name; every such list is a Q0.r_2. */
public interface BoundedList extends List<Object> {
}
