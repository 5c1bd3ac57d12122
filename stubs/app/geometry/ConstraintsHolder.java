// Made-up name for a boxed androidx.compose.ui.unit.Constraints.
package app.geometry;

/** Constraints under this name: constraints is the packed value (unit.Constraints packs it). */
public final class ConstraintsHolder {
    public final long constraints;

    public ConstraintsHolder(long constraints) {
        this.constraints = constraints;
    }
}
