// Made-up name for an androidx.compose.ui.text.input edit command (SetComposingRegionCommand).
package textinput;

/** SetComposingRegionCommand: mark a range as being composed. */
public interface OffsetRange extends EditCommand {
}
