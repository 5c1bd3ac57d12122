// Stand-in for a material3 container composable (obfuscated R8-merged z0.j_2) whose restart lambda the code keeps.
package z0;

/** A container that composes its content as it is. */
public final class j_2 {
    /** The container's tonal elevation in dp (the stand-in draws no elevation). */
    public static final float a_2 = 0f;

    private j_2() {
    }

    /** Composes content. */
    public static void b(M0.f_2 content, C0.N_2 composer, int changed) {
        content.h(composer, 0);
    }
}
