// Made-up name for a text-input state of androidx.compose.ui.text.input internals.
package editing;

/** A text-input state the code only checks for. */
public interface PlayerState {}
