// Made-up name for the function types of androidx.compose.ui.node.ComposeUiNode.Companion (obfuscated s1.y_2, s1.e_2, s1.d_2), as the code spells it.
package node;

/** A node function type under this name. */
public interface ComposeNodeInit extends s1.y_2, s1.e_2, s1.d_2 {
}
