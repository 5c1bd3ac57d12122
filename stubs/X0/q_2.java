// Stand-in for androidx.compose.ui.focus.FocusOwner (obfuscated X0.q_2).
package X0;

/** The focus owner of a window. */
public interface q_2 {
    /** The focus target that has focus now, or null. */
    C_2 f();
}
