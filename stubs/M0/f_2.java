// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (also seen as
// composable.ComposableLambda, app.compose.ComposableLambda and app.lambda.ComposableBlock).
package M0;

import C0.N_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;

/**
 * A composable lambda: invoking it with a composer runs its block inside a restart group keyed by
 * key. h(composer, changed), g(p1, composer, changed) / f(...) and e(p1, p2, composer, changed)
 * call a block of 0, 1 and 2 parameters, invoke(p1..p5, composer, changed) one of 5. update() swaps the block when the same place composes
 * again with new captured values.
 */
public class f_2 implements A3.e_2, A3.f_2, A3.g_2 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public f_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Uses block from now on. */
    public final void update(Object block) {
        this.block = block;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        N_2 c = ((N_2) composer).Y(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.s();
        return result;
    }

    @Override
    public final Object g(Object p1, Object composer, Object changed) {
        N_2 c = ((N_2) composer).Y(key);
        Object result = ((Function3) block).invoke(p1, c, changed);
        c.s();
        return result;
    }

    /** The one-parameter call with the flags as an int. */
    public final Object f(Object p1, N_2 composer, int changed) {
        return g(p1, composer, changed);
    }

    @Override
    public final Object e(Object p1, Object p2, Object composer, Object changed) {
        N_2 c = ((N_2) composer).Y(key);
        Object result = ((Function4) block).invoke(p1, p2, c, changed);
        c.s();
        return result;
    }

    /** The five-parameter call. */
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
        N_2 c = ((N_2) composer).Y(key);
        Object result = ((Function7) block).invoke(p1, p2, p3, p4, p5, c, changed);
        c.s();
        return result;
    }
}
