// Stand-in name for the Compose runtime's snapshot mutable state (mutableStateOf's result).
package C0;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The type mutableStateOf (C0.u_2.v) gives, under which every obfuscated and made-up mutable state
 * name meets. Every such state is an Impl: the real snapshot state of androidx.compose.runtime, so
 * reads and writes from Java or Kotlin take part in snapshots and a write schedules recomposition.
 */
public interface u0_2<T> extends androidx.lifecycle.StateHolder<T>, androidx.lifecycle.MutableState<T> {

    /** The real snapshot state behind every u0_2. */
    final class Impl<T> extends SnapshotMutableStateImpl<T> implements u0_2<T> {

        public Impl(T value, SnapshotMutationPolicy<T> policy) {
            super(value, policy);
        }
    }
}
