// Made-up name for androidx.compose.runtime.internal.ComposableLambdaImpl.
package app.compose;

/** A composable lambda under a made-up name. */
public class ComposableLambda extends M0.f_2 {

    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
