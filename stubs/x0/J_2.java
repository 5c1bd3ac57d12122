// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleAnchor (obfuscated x0.J_2).
package x0;

/** Where a selection handle is anchored on its position. */
public enum J_2 {
    Left,
    Middle,
    Right
}
