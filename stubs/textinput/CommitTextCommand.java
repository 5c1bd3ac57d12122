// Made-up name for androidx.compose.ui.text.input.CommitTextCommand.
package textinput;

/** CommitTextCommand: insert text and place the cursor. */
public abstract class CommitTextCommand implements EditCommand {
    public androidx.compose.ui.text.AnnotatedString text;
    public int newCursorPosition;
}
