// Stand-in for androidx.compose.foundation.lazy.layout's TraversablePrefetchStateNode (obfuscated i0.e0_2).
package i0;

/** A node that nested lazy layouts find by traversal to share their prefetch state (Y). */
public final class e0_2 extends S0.o_2 implements s1.C0_2 {
    public app.flow.K_2 Y;

    public e0_2(app.flow.K_2 prefetchState) {
        this.Y = prefetchState;
    }
}
