// Made-up name for androidx.compose.runtime.internal.ComposableLambdaImpl.
package app.lambda;

/** A composable lambda under a made-up name. */
public class ComposableBlock extends M0.f_2 {

    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
