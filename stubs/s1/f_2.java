// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (obfuscated s1.f_2): the node constructor
// and the setters a layout's update block applies to the node.
package s1;

import android.view.View;

/** The constructor and setters of a layout node; the node is an Android View. */
public final class f_2 {
    /** A node function with one job; the others do nothing. */
    private static NodeFunction setter(java.util.function.BiConsumer<Object, Object> set) {
        return new NodeFunction(() -> null, set, node -> { });
    }

    /** ComposeUiNode.Constructor: a new layout node View in the context of the composition being composed. */
    public static final NodeFunction b = new NodeFunction(() -> new LayoutNode(C0.N_2.currentContext()),
            (node, value) -> { }, node -> { });

    /** ComposeUiNode.SetModifier: the modifier acts on the node's View. */
    public static final NodeFunction c = setter((node, modifier) -> {
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).setModifier((S0.p_2) modifier);
        } else {
            S0.ViewStyle.apply((View) node, (S0.p_2) modifier);
        }
    });

    /** ComposeUiNode.SetResolvedCompositionLocals (and SetDensity): the View reads no CompositionLocal itself. */
    public static final NodeFunction d = setter((node, locals) -> { });

    /** ComposeUiNode.SetMeasurePolicy: the policy picks the container that lays the children out. */
    public static final NodeFunction e = setter((node, policy) -> ((LayoutNode) node).setMeasurePolicy((q1.O_2) policy));

    /** ComposeUiNode.SetCompositeKeyHash: used by saved state, which a View node keeps by itself. */
    public static final NodeFunction f = setter((node, hash) -> { });

    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion: a View node has no deactivated state to check. */
    public static final NodeFunction g = setter((node, value) -> { });

    f_2() {
    }
}
