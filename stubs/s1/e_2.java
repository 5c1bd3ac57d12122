// Stand-in for the ComposeUiNode setter type of androidx.compose.ui.node (obfuscated s1.e_2), a Function2.
package s1;

/** Sets a value on a node: h(node, value) (Function2.invoke). */
public interface e_2 extends A3.e_2 {
}
