// Made-up name for a coroutine-scope holder of androidx.compose.ui platform internals.
package host;

/** Holds the coroutine scope its work runs in. */
public abstract class ScopeHolder {
    public kotlinx.coroutines.CoroutineScope data;
}
