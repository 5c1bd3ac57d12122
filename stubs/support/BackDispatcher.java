// Stand-in name for androidx.activity.OnBackPressedDispatcher.
package support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import backpress.BackCallbackRecord;
import backpress.BackCallbackWrapper;
import backpress.BackRegistration;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Gives a back press to the newest enabled callback; when none is enabled the fallback runs (an
 * activity's own back behaviour, finishing it).
 */
public class BackDispatcher {
    public final CopyOnWriteArrayList<BackRegistration> registrations = new CopyOnWriteArrayList<>();
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds registration to dispatcher, newest last. */
    public static void attach(BackDispatcher dispatcher, BackRegistration registration) {
        registration.dispatcher = dispatcher;
        dispatcher.registrations.add(registration);
    }

    /** addCallback: callback takes part from now until it is removed. */
    public final BackRegistration addCallback(BackCallbackRecord callback) {
        BackRegistration registration = new BackRegistration(callback, new BackCallbackWrapper(null, callback));
        callback.registrations.add(registration);
        attach(this, registration);
        return registration;
    }

    /**
     * addCallback(owner, callback): callback takes part while owner is started. It leaves for good
     * when owner is destroyed or the callback is removed.
     */
    public final void addCallback(LifecycleOwner owner, BackCallbackRecord callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleRegistration registration = new LifecycleRegistration(this, lifecycle, callback);
        callback.registrations.add(registration);
        lifecycle.addObserver(registration);
    }

    /** A callback's place in a dispatcher that follows a lifecycle: added on start, out on stop. */
    private static final class LifecycleRegistration extends BackRegistration implements LifecycleEventObserver {
        private final BackDispatcher target;
        private final Lifecycle lifecycle;
        private BackRegistration current;

        LifecycleRegistration(BackDispatcher target, Lifecycle lifecycle, BackCallbackRecord callback) {
            super(callback, null);
            this.target = target;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                current = target.addCallback(callback);
            } else if (event == Lifecycle.Event.ON_STOP) {
                // Stopped: out of the dispatcher until the next start.
                if (current != null) {
                    current.cancel();
                    current = null;
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        }

        @Override
        public void cancel() {
            lifecycle.removeObserver(this);
            if (current != null) {
                current.cancel();
                current = null;
            }
            super.cancel();
        }
    }

    /** Whether any added callback is enabled. */
    public final boolean hasEnabledCallbacks() {
        for (BackRegistration registration : registrations) {
            if (registration.callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /** One back press: the newest enabled callback handles it, else the fallback runs. */
    public final void onBackPressed() {
        ArrayList<BackRegistration> newestFirst = new ArrayList<>(registrations);
        for (int index = newestFirst.size() - 1; index >= 0; index--) {
            if (newestFirst.get(index).handler.handle()) {
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
