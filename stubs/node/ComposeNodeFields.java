// Made-up name for androidx.compose.ui.node.ComposeUiNode.Companion (obfuscated s1.f_2), as the code spells it.
package node;

/** The node constructor and setters under these names. */
public final class ComposeNodeFields {
    /** ComposeUiNode.Constructor. */
    public static final s1.NodeFunction Constructor = s1.f_2.b;
    /** ComposeUiNode.Constructor. */
    public static final s1.NodeFunction constructor = s1.f_2.b;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final s1.NodeFunction SetCompositeKeyHash = s1.f_2.f;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final s1.NodeFunction setCompositeKeyHash = s1.f_2.f;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final s1.NodeFunction setKeyHash = s1.f_2.f;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final s1.NodeFunction SetDensity = s1.f_2.d;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final s1.NodeFunction SetLocalMap = s1.f_2.d;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final s1.NodeFunction SetResolvedCompositionLocals = s1.f_2.d;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final s1.NodeFunction setLocalMap = s1.f_2.d;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final s1.NodeFunction setLocals = s1.f_2.d;
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final s1.NodeFunction SetMeasurePolicy = s1.f_2.e;
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final s1.NodeFunction setMeasurePolicy = s1.f_2.e;
    /** ComposeUiNode.SetModifier. */
    public static final s1.NodeFunction SetModifier = s1.f_2.c;
    /** ComposeUiNode.SetModifier. */
    public static final s1.NodeFunction setModifier = s1.f_2.c;
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final s1.NodeFunction SetInit = s1.f_2.g;
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final s1.NodeFunction Update = s1.f_2.g;
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final s1.NodeFunction applyCompositeKeyHash = s1.f_2.g;
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final s1.NodeFunction init = s1.f_2.g;
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final s1.NodeFunction updateNode = s1.f_2.g;

    private ComposeNodeFields() {
    }
}
