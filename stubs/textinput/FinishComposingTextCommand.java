// Made-up name for an androidx.compose.ui.text.input edit command (FinishComposingTextCommand).
package textinput;

/** FinishComposingTextCommand: commit the text being composed. */
public interface FinishComposingTextCommand extends EditCommand {
}
