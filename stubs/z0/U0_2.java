// Stand-in for androidx.compose.material3.NavigationBarKt (obfuscated z0.U0_2): NavigationBar.
package z0;

/** material3 NavigationBar. */
public final class U0_2 {
    /** material3's surfaceContainer, a navigation bar's default container. */
    private static final long CONTAINER = Z0.t_2.pack(0xFFF3EDF7);

    private U0_2() {
    }

    /**
     * NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content): a Row across
     * the screen, at least 80 dp high, in the container colour, whose content (its items) composes in it.
     */
    public static void a(S0.p_2 modifier, long containerColor, long contentColor, float tonalElevation,
            Object windowInsets, Object content, C0.N_2 composer, int changed) {
        long container = Z0.t_2.isSpecified(containerColor) ? containerColor : CONTAINER;
        S0.p_2 bar = S0.Element.then(modifier == null ? S0.m_2.a : modifier, style -> {
            style.fill(true, false);
            style.minimum(0f, 80f);
            style.background(container, Z0.z_2.b);
            style.padding(8f, 0f, 8f, 0f);
        });
        s1.NodeEmitter.layout(composer, new e0.f0_2(e0.h_2.g(8f), S0.b_2.U), bar,
                () -> ((kotlin.jvm.functions.Function3) content).invoke(e0.g0_2.a_2, composer, 0));
    }
}
