// Made-up name for androidx.compose.foundation.shape.RoundedCornerShapeKt (obfuscated l0.e_2), as the code spells it.
package shapes;

/** RoundedCornerShape(dp) under this name. */
public final class DpFactory {
    /** RoundedCornerShape(size) (l0.e_2.a). */
    public static l0.d_2 create(float size) {
        return l0.e_2.a(size);
    }

    private DpFactory() {
    }
}
