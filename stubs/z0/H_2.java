// Stand-in for androidx.compose.material3.ColorScheme (obfuscated z0.H_2).
package z0;

/**
 * A material3 colour scheme: its 48 colour roles as packed colours, in the order of material3's constructor
 * (primary, onPrimary, primaryContainer ... onTertiaryFixedVariant). The stand-in widgets draw with the light
 * defaults.
 */
public final class H_2 implements material.ColorScheme {
    /** The roles, in constructor order. */
    private final long[] roles;

    /** lightColorScheme(): the baseline light roles. */
    public H_2() {
        this(B0.d_2.z, B0.d_2.j, B0.d_2.A, B0.d_2.k, B0.d_2.e, B0.d_2.E, B0.d_2.n, B0.d_2.F, B0.d_2.o, B0.d_2.R,
                B0.d_2.t, B0.d_2.S, B0.d_2.u, B0.d_2.a, B0.d_2.g, B0.d_2.I, B0.d_2.r, B0.d_2.Q, B0.d_2.s, B0.d_2.z, B0.d_2.f,
                B0.d_2.d, B0.d_2.b, B0.d_2.h, B0.d_2.c, B0.d_2.i, B0.d_2.x, B0.d_2.y, B0.d_2.D, B0.d_2.J, B0.d_2.P, B0.d_2.K,
                B0.d_2.L, B0.d_2.M, B0.d_2.N, B0.d_2.O, B0.d_2.B, B0.d_2.C, B0.d_2.l, B0.d_2.m, B0.d_2.G, B0.d_2.H, B0.d_2.p,
                B0.d_2.q, B0.d_2.T, B0.d_2.U, B0.d_2.v, B0.d_2.w);
    }

    public H_2(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer,
            long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceDim, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, long surfaceContainerLowest, long primaryFixed, long primaryFixedDim,
            long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim,
            long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim,
            long onTertiaryFixed, long onTertiaryFixedVariant) {
        this.roles = new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh,
                surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim,
                onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed,
                onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant};
    }
}
