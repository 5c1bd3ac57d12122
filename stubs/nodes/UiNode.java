// Made-up name for androidx.compose.ui.node.ComposeUiNode (obfuscated s1.g_2), as the code spells it.
package nodes;

/** Holder of ComposeUiNode.Companion under this name. */
public final class UiNode {
    /** ComposeUiNode.Companion. */
    public static final s1.f_2 COMPANION = s1.g_2.J;

    private UiNode() {
    }
}
