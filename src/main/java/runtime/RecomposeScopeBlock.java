// Stand-in for the restart lambda of a Compose foundation composable (an R8 lambda group under a made-up
// name): kind 1 composes a context menu's items again.
package runtime;

/** Calls the composable of its kind again with the same arguments, as a restart group's block does. */
public final class RecomposeScopeBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final int changed;

    public RecomposeScopeBlock(Object owner, Object argument, int changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((app.ui.menu.ContextMenuContent) owner).renderItems((app.ui.menu.ContextMenuColors) argument,
                (androidx.lifecycle.Composer) composer, C0.u_2.E(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
