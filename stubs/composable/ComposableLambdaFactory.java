// Made-up name for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package composable;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda under made-up names. */
public abstract class ComposableLambdaFactory {

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
