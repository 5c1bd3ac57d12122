// Made-up name for the draw block of a Compose foundation selection handle (an R8 lambda group), as the
// code spells it.
package selection;

/**
 * Kind 4 draws a selection handle. The stand-in renderer runs no draw scope (Modifier.drawWith leaves the
 * drawing out, and Android's EditText draws its own handles), so the block is kept but never called.
 */
public final class HandleDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final state.HandleState state;
    public final text.TextState textState;
    public final text.HandleAnchor anchor;
    public final handles.HandleVisibility visibility;
    public final graphics.HandleColor color;

    public HandleDrawer(state.HandleState state, text.TextState textState, text.HandleAnchor anchor,
            handles.HandleVisibility visibility, graphics.HandleColor color, int kind) {
        this.kind = kind;
        this.state = state;
        this.textState = textState;
        this.anchor = anchor;
        this.visibility = visibility;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
