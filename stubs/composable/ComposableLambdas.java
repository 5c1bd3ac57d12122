// Made-up name for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package composable;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda under a made-up name. */
public abstract class ComposableLambdas {

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return M0.l_2.remember(block, composer, () -> new ComposableLambda(key, block, true));
    }
}
