// Made-up name for an androidx.compose.ui.text.input edit command (MoveCursorCommand).
package textinput;

/** MoveCursorCommand: move the cursor by a number of characters. */
public interface RequestCursorCommand extends EditCommand {
}
