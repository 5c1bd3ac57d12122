// Made-up name for the text input service's host View (androidx.compose.ui.text.input internals).
package textinput;

/** The View that text input connects to. */
public interface InputHost {
    android.view.View getView();
}
