// Made-up name for the function types of androidx.compose.ui.node.ComposeUiNode.Companion (obfuscated s1.y_2, s1.e_2, s1.d_2) and ComposeUiNode, as the code spells it.
package node;

/** A node function type under this name, holding ComposeUiNode.Companion. */
public interface ComposeNode extends s1.y_2, s1.e_2, s1.d_2 {
    /** ComposeUiNode.Companion. */
    s1.f_2 Companion = s1.g_2.J;
}
