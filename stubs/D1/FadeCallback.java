// Stand-in for an R8 group of Compose animation lambdas, under the made-up name the code gives it.
package D1;

/** Kind 17: animateTo's default block, which does nothing after a frame. */
public final class FadeCallback implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;

    public FadeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object animationScope) {
        return kotlin.Unit.INSTANCE;
    }
}
