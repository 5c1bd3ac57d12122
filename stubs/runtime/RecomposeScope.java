// Made-up name for androidx.compose.runtime.RecomposeScopeImpl used by the decompiled code.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * A restart group's scope: block (or C0.E0_2's d) takes the lambda that calls the composable again.
 * The only implementation is C0.E0_2.
 */
public abstract class RecomposeScope implements ScopeUpdateScope, androidx.compose.runtime.RecomposeScope {
    public Function2 block;
}
