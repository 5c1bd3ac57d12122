// Stand-in for androidx.compose.material3.tokens.ColorLightTokens (obfuscated B0.d_2): the colours of the
// material3 baseline light scheme, from the Material 3 design specification.
package B0;

/** The light colour roles as packed colours, one field per role in the order R8 named them. */
public final class d_2 {
    /** Background. */
    public static final long a = Z0.t_2.pack(0xFFFEF7FF);
    /** Error. */
    public static final long b = Z0.t_2.pack(0xFFB3261E);
    /** ErrorContainer. */
    public static final long c = Z0.t_2.pack(0xFFF9DEDC);
    /** InverseOnSurface. */
    public static final long d = Z0.t_2.pack(0xFFF5EFF7);
    /** InversePrimary. */
    public static final long e = Z0.t_2.pack(0xFFD0BCFF);
    /** InverseSurface. */
    public static final long f = Z0.t_2.pack(0xFF322F35);
    /** OnBackground. */
    public static final long g = Z0.t_2.pack(0xFF1D1B20);
    /** OnError. */
    public static final long h = Z0.t_2.pack(0xFFFFFFFF);
    /** OnErrorContainer. */
    public static final long i = Z0.t_2.pack(0xFF410E0B);
    /** OnPrimary. */
    public static final long j = Z0.t_2.pack(0xFFFFFFFF);
    /** OnPrimaryContainer. */
    public static final long k = Z0.t_2.pack(0xFF21005D);
    /** OnPrimaryFixed. */
    public static final long l = Z0.t_2.pack(0xFF21005D);
    /** OnPrimaryFixedVariant. */
    public static final long m = Z0.t_2.pack(0xFF4F378B);
    /** OnSecondary. */
    public static final long n = Z0.t_2.pack(0xFFFFFFFF);
    /** OnSecondaryContainer. */
    public static final long o = Z0.t_2.pack(0xFF1D192B);
    /** OnSecondaryFixed. */
    public static final long p = Z0.t_2.pack(0xFF1D192B);
    /** OnSecondaryFixedVariant. */
    public static final long q = Z0.t_2.pack(0xFF4A4458);
    /** OnSurface. */
    public static final long r = Z0.t_2.pack(0xFF1D1B20);
    /** OnSurfaceVariant. */
    public static final long s = Z0.t_2.pack(0xFF49454F);
    /** OnTertiary. */
    public static final long t = Z0.t_2.pack(0xFFFFFFFF);
    /** OnTertiaryContainer. */
    public static final long u = Z0.t_2.pack(0xFF31111D);
    /** OnTertiaryFixed. */
    public static final long v = Z0.t_2.pack(0xFF31111D);
    /** OnTertiaryFixedVariant. */
    public static final long w = Z0.t_2.pack(0xFF633B48);
    /** Outline. */
    public static final long x = Z0.t_2.pack(0xFF79747E);
    /** OutlineVariant. */
    public static final long y = Z0.t_2.pack(0xFFCAC4D0);
    /** Primary. */
    public static final long z = Z0.t_2.pack(0xFF6750A4);
    /** PrimaryContainer. */
    public static final long A = Z0.t_2.pack(0xFFEADDFF);
    /** PrimaryFixed. */
    public static final long B = Z0.t_2.pack(0xFFEADDFF);
    /** PrimaryFixedDim. */
    public static final long C = Z0.t_2.pack(0xFFD0BCFF);
    /** Scrim. */
    public static final long D = Z0.t_2.pack(0xFF000000);
    /** Secondary. */
    public static final long E = Z0.t_2.pack(0xFF625B71);
    /** SecondaryContainer. */
    public static final long F = Z0.t_2.pack(0xFFE8DEF8);
    /** SecondaryFixed. */
    public static final long G = Z0.t_2.pack(0xFFE8DEF8);
    /** SecondaryFixedDim. */
    public static final long H = Z0.t_2.pack(0xFFCCC2DC);
    /** Surface. */
    public static final long I = Z0.t_2.pack(0xFFFEF7FF);
    /** SurfaceBright. */
    public static final long J = Z0.t_2.pack(0xFFFEF7FF);
    /** SurfaceContainer. */
    public static final long K = Z0.t_2.pack(0xFFF3EDF7);
    /** SurfaceContainerHigh. */
    public static final long L = Z0.t_2.pack(0xFFECE6F0);
    /** SurfaceContainerHighest. */
    public static final long M = Z0.t_2.pack(0xFFE6E0E9);
    /** SurfaceContainerLow. */
    public static final long N = Z0.t_2.pack(0xFFF7F2FA);
    /** SurfaceContainerLowest. */
    public static final long O = Z0.t_2.pack(0xFFFFFFFF);
    /** SurfaceDim. */
    public static final long P = Z0.t_2.pack(0xFFDED8E1);
    /** SurfaceVariant. */
    public static final long Q = Z0.t_2.pack(0xFFE7E0EC);
    /** Tertiary. */
    public static final long R = Z0.t_2.pack(0xFF7D5260);
    /** TertiaryContainer. */
    public static final long S = Z0.t_2.pack(0xFFFFD8E4);
    /** TertiaryFixed. */
    public static final long T = Z0.t_2.pack(0xFFFFD8E4);
    /** TertiaryFixedDim. */
    public static final long U = Z0.t_2.pack(0xFFEFB8C8);

    private d_2() {
    }
}
