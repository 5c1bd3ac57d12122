// Made-up name for Constraints.offset of androidx.compose.ui.unit.
package unit;

/** Grows or shrinks constraints. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /** Constraints.offset(horizontal, vertical): every bound moved by the amount, none below 0, no maximum kept. */
    public static long of(int horizontal, int vertical, long constraints) {
        return Constraints.pack(Math.max(0, Constraints.get(constraints, 0) + horizontal),
                addToMax(Constraints.get(constraints, 1), horizontal),
                Math.max(0, Constraints.get(constraints, 2) + vertical),
                addToMax(Constraints.get(constraints, 3), vertical));
    }

    private static int addToMax(int max, int value) {
        return max == Constraints.INFINITY ? max : Math.max(0, max + value);
    }
}
