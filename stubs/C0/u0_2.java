// Stand-in name for the Compose runtime's snapshot mutable state class (mutableStateOf's result).
package C0;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The one state class behind every obfuscated and made-up mutable state name: it is the real
 * snapshot state of androidx.compose.runtime, so reads and writes from Java or Kotlin take part in
 * snapshots and a write schedules recomposition.
 */
public class u0_2<T> extends SnapshotMutableStateImpl<T>
        implements androidx.lifecycle.StateHolder<T>, androidx.lifecycle.MutableState<T>,
        app.runtime.MutableValue<T> {

    public u0_2(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
