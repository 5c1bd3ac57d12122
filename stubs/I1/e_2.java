// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand (obfuscated I1.e_2; made-up name
// textinput.DeleteSurroundingCommand).
package I1;

/** Deletes lengthBeforeCursor characters before the cursor and lengthAfterCursor after it. */
public final class e_2 implements textinput.DeleteSurroundingCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public e_2(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).lengthBeforeCursor == lengthBeforeCursor
                && ((e_2) other).lengthAfterCursor == lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor="
                + lengthAfterCursor + ")";
    }
}
