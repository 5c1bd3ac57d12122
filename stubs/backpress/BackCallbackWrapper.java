// Stand-in name for the handler that androidx.activity.OnBackPressedDispatcher wraps each callback in.
package backpress;

/** Passes a back press to its callback when that callback is enabled. */
public class BackCallbackWrapper {
    public final Object source;
    public final BackCallbackRecord callback;

    /** source is what the callback came from; null for one added directly. */
    public BackCallbackWrapper(Object source, BackCallbackRecord callback) {
        this.source = source;
        this.callback = callback;
    }

    /** Whether the press was handled. */
    public final boolean handle() {
        if (!callback.isEnabled()) {
            return false;
        }
        callback.handleOnBackPressed();
        return true;
    }
}
