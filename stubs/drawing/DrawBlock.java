// Made-up name for the CacheDrawScope.onDrawBehind lambda of androidx.compose.ui.draw.
package drawing;

/** Draws block behind the node's content (kind 9, onDrawBehind). */
public final class DrawBlock implements kotlin.jvm.functions.Function1<canvas.DrawScope, kotlin.Unit> {
    private final kotlin.jvm.functions.Function1<Object, ?> block;

    public DrawBlock(int kind, kotlin.jvm.functions.Function1<Object, ?> block) {
        this.block = block;
    }

    @Override
    public kotlin.Unit invoke(canvas.DrawScope scope) {
        block.invoke(scope);
        scope.drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
