// Made-up name for androidx.compose.ui.input.key.KeyEvent.
package keys;

/** A key event. */
public interface KeyInput {}
