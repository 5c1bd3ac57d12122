// Made-up name for the holder of an AndroidView's View (androidx.compose.ui.viewinterop).
package viewinterop;

/** Puts a View into the hierarchy of its host, and takes it out again. */
public abstract class ViewAttacher {
    public abstract void attach(android.view.View view);

    public abstract void detach(android.view.View view);
}
