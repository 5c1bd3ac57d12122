// Stand-in name for androidx.compose.runtime.RecomposeScopeImpl.
package C0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scope of a restart group, returned by N_2.s() / endRestartGroup(). d (or block, or
 * updateScope) takes the lambda that calls the composable again with its arguments; invalidate()
 * asks for a new pass of the whole composition.
 */
public class E0_2 extends runtime.RecomposeScope {
    public Function2 d;
    private final N_2 composer;

    public E0_2(N_2 composer) {
        this.composer = composer;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.d = block;
    }

    @Override
    public void invalidate() {
        composer.invalidate();
    }
}
