// Stand-in for the ComposeUiNode constructor type of androidx.compose.ui.node (obfuscated s1.y_2), a Function0.
package s1;

/** Makes a node: a() (Function0.invoke) returns the new node View. */
public interface y_2 extends A3.a {
}
