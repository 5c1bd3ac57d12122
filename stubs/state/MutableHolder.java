// Made-up name for an invalidation holder of androidx.compose internals: writing its state recomposes its readers.
package state;

/** Holds a state whose readers are recomposed when it is written. */
public abstract class MutableHolder {
    public androidx.compose.runtime.MutableState<Object> state;
}
