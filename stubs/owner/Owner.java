// Made-up name for androidx.compose.ui.node.Owner (obfuscated t1.s_2).
package owner;

/** The View that hosts a composition's layout nodes. */
public interface Owner extends t1.s_2 {
    /** Measures and lays out the nodes that asked for it. */
    void measureAndLayout();
}
