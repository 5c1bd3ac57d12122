// Made-up name (in this package) for a read recorder of androidx.compose runtime internals.
package androidx.lifecycle;

/** Records the values read. */
public interface Disposable {
    void record(Object value);
}
