// Stand-in for androidx.compose.material3.ButtonDefaults (obfuscated z0.q_2).
package z0;

/** ButtonDefaults: the colours and content padding of a filled button. */
public final class q_2 {
    /** material3's light primary colour. */
    static final long PRIMARY = Z0.t_2.pack(0xFF6750A4);
    /** material3's light onPrimary colour. */
    static final long ON_PRIMARY = Z0.t_2.pack(0xFFFFFFFF);
    /** onSurface at 12% and 38%: the disabled container and content. */
    static final long DISABLED_CONTAINER = Z0.t_2.pack(0x1F1C1B1F);
    static final long DISABLED_CONTENT = Z0.t_2.pack(0x611C1B1F);

    /** ButtonDefaults.ContentPadding: 24 dp across, 8 dp down. */
    public static final e0.Padding a_2 = new e0.Padding(24f, 8f, 24f, 8f);

    private q_2() {
    }

    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor, composer, defaults): a set bit 0 or 1 of
     * defaults means the container or content colour takes its default.
     */
    public static p_2 a(long containerColor, long contentColor, C0.N_2 composer, int defaults) {
        long container = (defaults & 1) != 0 || !Z0.t_2.isSpecified(containerColor) ? PRIMARY : containerColor;
        long content = (defaults & 2) != 0 || !Z0.t_2.isSpecified(contentColor) ? ON_PRIMARY : contentColor;
        return new p_2(container, content, DISABLED_CONTAINER, DISABLED_CONTENT);
    }
}
