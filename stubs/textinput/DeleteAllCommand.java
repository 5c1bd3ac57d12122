// Made-up name for an androidx.compose.ui.text.input edit command (DeleteAllCommand).
package textinput;

/** DeleteAllCommand: delete all the text. */
public interface DeleteAllCommand extends EditCommand {
}
