// Made-up name for a boxed androidx.compose.ui.geometry.Offset.
package geometry;

/** A boxed Offset under this name: packed holds x and y as Y0.b_2 packs them. */
public final class Vector2 {
    public final long packed;

    public Vector2(long packed) {
        this.packed = packed;
    }
}
