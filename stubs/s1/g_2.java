// Stand-in for androidx.compose.ui.node.ComposeUiNode (obfuscated s1.g_2), which holds its Companion.
package s1;

/** Holder of ComposeUiNode.Companion. */
public final class g_2 {
    /** ComposeUiNode.Companion, whose members are the static fields of {@link f_2}. */
    public static final f_2 J = new f_2();

    private g_2() {
    }
}
