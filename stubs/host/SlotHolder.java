// Made-up name for the holder of a ManagedValues store in androidx.compose runtime-saveable internals.
package host;

/** Holds its store in a state slot. */
public abstract class SlotHolder {
    public androidx.compose.runtime.State<Object> slot;
}
