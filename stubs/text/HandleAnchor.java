// Made-up name for where a Compose foundation selection handle sits, as the code spells it.
package text;

/** The handle's position (a packed offset) and the key that restarts its effect when it changes. */
public final class HandleAnchor {
    public final long offset;
    public final Object key;

    public HandleAnchor(long offset, Object key) {
        this.offset = offset;
        this.key = key;
    }
}
