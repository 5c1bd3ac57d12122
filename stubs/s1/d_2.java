// Stand-in for the ComposeUiNode update-hook type of androidx.compose.ui.node (obfuscated s1.d_2), a Function1.
package s1;

/** Acts on a node: i(node) (Function1.invoke). */
public interface d_2 extends A3.c_2 {
}
