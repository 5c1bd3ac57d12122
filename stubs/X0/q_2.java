// Stand-in for androidx.compose.ui.focus.FocusOwner (obfuscated X0.q_2).
package X0;

/** Knows which focus target has focus. */
public interface q_2 {
    /** The focused target node, or null. */
    C_2 f();
}
