// Made-up name for a holder of the Handler that androidx.compose.ui platform internals post to.
package handlers;

/** Holds the Handler its tasks are posted to. */
public abstract class ViewHandlerHolder {
    public android.os.Handler handler;
}
