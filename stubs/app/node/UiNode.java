// Made-up name for androidx.compose.ui.node.ComposeUiNode (obfuscated s1.g_2), as the code spells it.
package app.node;

/** Holder of ComposeUiNode.Companion under this name. */
public final class UiNode {
    /** ComposeUiNode.Companion. */
    public static final s1.f_2 Companion = s1.g_2.J;

    private UiNode() {
    }
}
