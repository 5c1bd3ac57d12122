// Made-up name for androidx.compose.ui.text.input.SetComposingTextCommand.
package textinput;

/** SetComposingTextCommand: replace the text being composed. */
public abstract class SetComposingTextCommand implements EditCommand {
    public androidx.compose.ui.text.AnnotatedString text;
    public int newCursorPosition;
}
