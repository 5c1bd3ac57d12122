// Made-up name for Velocity.times and Velocity.copy of androidx.compose.ui.unit (packed like an Offset).
package geometry;

/** Velocity arithmetic on packed values. */
public final class Vectors {
    private Vectors() {
    }

    /** Velocity.times(factor). */
    public static long scale(float factor, long velocity) {
        return Y0.b_2.f(factor, velocity);
    }

    /** Velocity.copy with one component given: defaults bit 1 keeps x (value is y), bit 2 keeps y (value is x). */
    public static long copy(long velocity, float value, int defaults) {
        return (defaults & 1) != 0 ? Y0.b_2.pack(Y0.b_2.x(velocity), value) : Y0.b_2.pack(value, Y0.b_2.y(velocity));
    }
}
