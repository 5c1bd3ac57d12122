// Made-up name for the remembered state of a Compose foundation text selection handle, as the code spells it.
package state;

/** The state of a drawn selection handle; in a layout preview (inspection mode) it does not animate. */
public final class HandleState {
    public final boolean inspectionMode;

    public HandleState(boolean inspectionMode) {
        this.inspectionMode = inspectionMode;
    }
}
