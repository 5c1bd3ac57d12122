// Stand-in name for androidx.activity.OnBackPressedCallback.
package backpress;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handles a back press while enabled. registrations are the dispatchers it is added to; remove()
 * takes it out of all of them.
 */
public abstract class BackCallbackRecord {
    public final CopyOnWriteArrayList<BackRegistration> registrations = new CopyOnWriteArrayList<>();
    private boolean enabled;

    public BackCallbackRecord(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** What a back press does while this callback is the newest enabled one. */
    public abstract void handleOnBackPressed();

    /** Takes this callback out of every dispatcher it was added to. */
    public final void remove() {
        for (BackRegistration registration : registrations) {
            registration.cancel();
        }
    }
}
