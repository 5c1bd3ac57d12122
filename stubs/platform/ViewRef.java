// Made-up name for a holder of the host View in androidx.compose.ui.platform internals.
package platform;

/** Holds the View a composition is hosted in. */
public abstract class ViewRef {
    public android.view.View view;
}
