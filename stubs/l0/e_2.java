// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (obfuscated l0.e_2).
package l0;

/** RoundedCornerShape(dp) and CircleShape. */
public final class e_2 {
    /** CircleShape: RoundedCornerShape(50%). */
    public static final d_2 a = new d_2(0f, 50);

    private e_2() {
    }

    /** RoundedCornerShape(size: Dp). */
    public static d_2 a(float radius) {
        return new d_2(radius, 0);
    }
}
