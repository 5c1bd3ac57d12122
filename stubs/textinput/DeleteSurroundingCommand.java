// Made-up name for an androidx.compose.ui.text.input edit command (DeleteSurroundingTextCommand).
package textinput;

/** DeleteSurroundingTextCommand: delete characters before and after the cursor. */
public interface DeleteSurroundingCommand extends EditCommand {
}
