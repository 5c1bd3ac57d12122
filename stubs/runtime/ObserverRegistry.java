// Made-up name for SnapshotStateObserver.ObservedScopeMap of androidx.compose.runtime.snapshots.
package runtime;

/** The scopes observed and the state objects each read: records seen, each value's scopes, and scopes to notify. */
public abstract class ObserverRegistry {
    public final java.util.List<ObservationRecord> records = new java.util.ArrayList<>();
    public ScopeMap scopeMap;
    public androidx.collection.MutableScatterSet pending;

    /** The scopes (one ObservedItem or a MutableScatterSet of them) that read each value. */
    public static final class ScopeMap {
        private final java.util.Map<Object, Object> scopes = new java.util.HashMap<>();

        /** The scope entry of value, or null. */
        public Object lookup(Object value) {
            return scopes.get(value);
        }
    }
}
