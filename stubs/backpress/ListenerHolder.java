// Stand-in name for androidx.activity.OnBackPressedDispatcherOwner.
package backpress;

/** Something that has an OnBackPressedDispatcher. */
public interface ListenerHolder {
    support.BackDispatcher dispatcher();
}
