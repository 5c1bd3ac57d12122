// Stand-in for androidx.compose.ui.focus.FocusStateImpl (obfuscated X0.A_2).
package X0;

/** The focus state of a focus target. */
public enum A_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** isFocused: the target itself has focus. */
    public boolean a() {
        return this == Active || this == Captured;
    }
}
