// Stand-in name for androidx.activity's OnBackPressedCancellable: one callback added to one dispatcher.
package backpress;

/** The entry a dispatcher keeps for a callback; cancel() takes it out again. */
public class BackRegistration {
    public final BackCallbackRecord callback;
    public final BackCallbackWrapper handler;
    public support.BackDispatcher dispatcher;

    public BackRegistration(BackCallbackRecord callback, BackCallbackWrapper handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /** Removes this entry from its dispatcher and its callback's registrations. */
    public void cancel() {
        if (dispatcher != null) {
            dispatcher.registrations.remove(this);
            dispatcher = null;
        }
        callback.registrations.remove(this);
    }
}
