// Made-up name for a boxed androidx.compose.ui.geometry.Offset (Y0.b_2).
package geometry;

/** A boxed Offset under this name: packed holds x and y. */
public final class Vector2 extends Y0.b_2 {
    public final long packed;

    public Vector2(long packed) {
        super(packed);
        this.packed = packed;
    }
}
