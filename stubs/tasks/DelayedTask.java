// Made-up name for a Runnable posted by androidx.compose.ui platform internals.
package tasks;

/** A task posted to a Handler. */
public interface DelayedTask extends Runnable {
}
