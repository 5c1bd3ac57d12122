// Made-up name for androidx.compose.ui.unit.Constraints (unit.Constraints holds it).
package app.layout;

/** Constraints under this name. */
public final class Constraints extends unit.Constraints {
    public Constraints(long packed) {
        super(packed);
    }
}
