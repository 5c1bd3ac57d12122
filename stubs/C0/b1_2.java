// Stand-in name for androidx.compose.runtime.SnapshotMutationPolicy.
package C0;

/** Decides when a new state value counts as a change; the real policy interface under its obfuscated name. */
public interface b1_2 extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
}
