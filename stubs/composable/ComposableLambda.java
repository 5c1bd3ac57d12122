// Made-up name for androidx.compose.runtime.internal.ComposableLambdaImpl.
package composable;

/** A composable lambda under a made-up name; invoke(p1, composer, changed) calls a one-parameter block. */
public class ComposableLambda extends M0.f_2 {

    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
