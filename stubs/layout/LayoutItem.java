// Made-up name for a SubcomposeLayout slot's state (androidx.compose.ui.layout internals).
package layout;

/** One subcomposed slot: whether it waits to be composed, its composition handle and whether it is stale. */
public abstract class LayoutItem {
    public androidx.compose.runtime.MutableState<Boolean> pending;
    public kotlinx.coroutines.DisposableHandle disposable;
    public boolean dirty;
}
