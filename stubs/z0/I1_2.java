// Stand-in for a material3 container composable (obfuscated z0.I1_2) whose restart lambda the code keeps.
package z0;

/** A container that composes its content as it is. */
public final class I1_2 {
    private I1_2() {
    }

    /** Composes content. */
    public static void a(M0.f_2 content, C0.N_2 composer, int changed) {
        content.h(composer, 0);
    }
}
