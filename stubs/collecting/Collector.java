// Made-up name for the registry of collectors of a flow in androidx.compose internals.
package collecting;

/** Keeps the collectors registered with it. */
public interface Collector {
    /** Takes collector off the registry. */
    void remove(Object collector);
}
