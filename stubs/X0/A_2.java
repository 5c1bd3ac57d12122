// Stand-in for androidx.compose.ui.focus.FocusStateImpl (obfuscated X0.A_2).
package X0;

/** The focus state of a focus target, in the library's order (the code switches on ordinal()). */
public enum A_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** FocusState.isFocused: the target itself has focus. */
    public boolean a() {
        return this == Active || this == Captured;
    }
}
