// Made-up name for the ManagedValuesStore of androidx.compose runtime internals.
package managed;

/** A store of values kept for one composition: whether it entered one, whether it is active, and clear(). */
public abstract class ManagedValues {
    public boolean entered;
    public boolean active;

    /** Drops the values kept. */
    public abstract void clear();
}
