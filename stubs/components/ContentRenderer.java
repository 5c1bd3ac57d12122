// Stand-in for the composable singletons of Compose foundation's context menu (an R8 lambda group under a
// made-up name).
package components;

/** Kind 2: the empty trailing slot of a context menu item, which shows nothing. */
public final class ContentRenderer implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;

    public ContentRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object slotArgument, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
