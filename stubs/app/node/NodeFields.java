// Made-up name for androidx.compose.ui.node.ComposeUiNode.Companion (obfuscated s1.f_2), as the code spells it.
package app.node;

/** The node constructor and setters under these names. */
public final class NodeFields {
    /** ComposeUiNode.Constructor. */
    public static final s1.NodeFunction constructorKey = s1.f_2.b;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final s1.NodeFunction hashKey = s1.f_2.f;
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final s1.NodeFunction lazyStateKey = s1.f_2.e;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final s1.NodeFunction localsKey = s1.f_2.d;
    /** ComposeUiNode.SetModifier. */
    public static final s1.NodeFunction modifierKey = s1.f_2.c;
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final s1.NodeFunction updateKey = s1.f_2.g;

    private NodeFields() {
    }
}
