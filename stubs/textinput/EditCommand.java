// Made-up name for androidx.compose.ui.text.input.EditCommand.
package textinput;

/** One edit that an input method asks of a text field. */
public interface EditCommand {
}
