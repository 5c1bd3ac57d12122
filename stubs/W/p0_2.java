// Stand-in for a composable of androidx.compose.animation (obfuscated W.p0_2) that a restart lambda calls again.
package W;

/** A composable taking one value: a(value, composer, changed) composes it. */
public abstract class p0_2 {
    public abstract void a(Object value, C0.N_2 composer, int changed);
}
