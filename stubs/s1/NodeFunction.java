// Part of the Compose UI stand-in renderer: the one class of ComposeUiNode's constructor, setters and update
// hook (androidx.compose.ui.node.ComposeUiNode.Companion members) under all their names.
package s1;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A node function: as a Function0 it makes a node, as a Function2 it sets a value on a node, as a Function1
 * it acts on a node. Each constant of {@link f_2} has one of these jobs; the code holds them under types
 * of every arity, so each is all three.
 */
public final class NodeFunction implements y_2, e_2, d_2, node.ComposeNode, node.ComposeNodeField, node.ComposeNodeInit,
        node.ComposeSetter, node.ComposeUpdater, node.NodeAction, node.NodeConstructor, node.NodeFactory, node.NodeSetter,
        node.NodeUpdater, nodes.NodeFactory, nodes.NodeSetter, nodes.NodeUpdater, app.node.ComposeNode, app.node.NodeConstructor {
    private final Supplier<Object> make;
    private final BiConsumer<Object, Object> set;
    private final Consumer<Object> act;

    NodeFunction(Supplier<Object> make, BiConsumer<Object, Object> set, Consumer<Object> act) {
        this.make = make;
        this.set = set;
        this.act = act;
    }

    @Override
    public Object a() {
        return make.get();
    }

    @Override
    public Object h(Object node, Object value) {
        set.accept(node, value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object i(Object node) {
        act.accept(node);
        return kotlin.Unit.INSTANCE;
    }
}
