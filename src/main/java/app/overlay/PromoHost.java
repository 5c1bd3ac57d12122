package app.overlay;

import androidx.lifecycle.HostLifecycle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The owner that the floating ball's ComposeView is attached to. The overlay window has no activity
 * behind it, so FloatingControlService drives this lifecycle itself (created, started and resumed
 * in onCreate, back down in onDestroy), restores the saved state before the first event and clears
 * the view model store at the end.
 */
public final class PromoHost implements androidx.lifecycle.t_2, ViewModelStoreOwner, SavedStateRegistryOwner {
    private final HostLifecycle lifecycleRegistry = new HostLifecycle(this);
    private final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    /** The lifecycle that the service moves through its events. */
    public HostLifecycle getLifecycleRegistry() {
        return lifecycleRegistry;
    }

    /** The controller whose performRestore the service calls before the lifecycle starts. */
    public SavedStateRegistryController getSavedStateController() {
        return savedStateController;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
