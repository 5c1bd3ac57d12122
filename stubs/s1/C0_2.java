// Stand-in for androidx.compose.ui.node.TraversableNode under its obfuscated name s1.C0_2.
package s1;

/** TraversableNode (the real-name interface holds it). */
public interface C0_2 extends androidx.compose.ui.node.TraversableNode {
}
