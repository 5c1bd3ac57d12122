// Made-up name for an androidx.compose.ui.text.input edit command (SetSelectionCommand).
package textinput;

/** SetSelectionCommand: select a range. */
public interface SetSelectionCommand extends EditCommand {
}
