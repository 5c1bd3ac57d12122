// Made-up name for androidx.compose.ui.node.ComposeUiNode.Companion (obfuscated s1.f_2), as the code spells it.
package nodes;

/** The node constructor and setters under these names. */
public final class UiNodeSetters {
    /** ComposeUiNode.Constructor. */
    public static final s1.NodeFunction CONSTRUCTOR = s1.f_2.b;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final s1.NodeFunction SET_KEY_HASH = s1.f_2.f;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final s1.NodeFunction SET_LOCALS = s1.f_2.d;
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final s1.NodeFunction SET_MEASURE_POLICY = s1.f_2.e;
    /** ComposeUiNode.SetModifier. */
    public static final s1.NodeFunction SET_MODIFIER = s1.f_2.c;
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final s1.NodeFunction UPDATE = s1.f_2.g;

    private UiNodeSetters() {
    }
}
