// Made-up name for the window-size source of androidx.compose.ui.platform (it reads its View's window).
package host;

/** Works out a window's size from the View it is attached to. */
public abstract class SizeModifier {
    public android.view.View view;
}
