// Made-up name for androidx.compose.ui.node.ComposeUiNode.Companion (obfuscated s1.f_2), as the code spells it.
package app.node;

/** The node constructor and setters under these names. */
public final class ComposeNodeFields {
    /** ComposeUiNode.Constructor. */
    public static final s1.NodeFunction FACTORY = s1.f_2.b;
    /** ComposeUiNode.Constructor. */
    public static final s1.NodeFunction constructor = s1.f_2.b;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final s1.NodeFunction SET_KEY_HASH = s1.f_2.f;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final s1.NodeFunction compositionKey = s1.f_2.f;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final s1.NodeFunction SET_LOCAL_MAP = s1.f_2.d;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final s1.NodeFunction localMap = s1.f_2.d;
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final s1.NodeFunction SET_MEASURE_POLICY = s1.f_2.e;
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final s1.NodeFunction measurePolicy = s1.f_2.e;
    /** ComposeUiNode.SetModifier. */
    public static final s1.NodeFunction SET_MODIFIER = s1.f_2.c;
    /** ComposeUiNode.SetModifier. */
    public static final s1.NodeFunction modifierOfNode = s1.f_2.c;
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final s1.NodeFunction APPLY_KEY_HASH = s1.f_2.g;
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final s1.NodeFunction reusePrevious = s1.f_2.g;

    private ComposeNodeFields() {
    }
}
