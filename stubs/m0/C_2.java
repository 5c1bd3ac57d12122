// Stand-in for androidx.compose.foundation.text.Handle (obfuscated m0.C_2).
package m0;

/** Which text handle: the cursor, or an end of a selection. */
public enum C_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
