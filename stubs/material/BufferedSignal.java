// Made-up name for androidx.compose.foundation.interaction.MutableInteractionSource.
package material;

/** Where a component's interactions are sent. */
public interface BufferedSignal {
    /** Sends interaction without suspending; false when it could not be taken. */
    boolean tryEmit(signals.Signal interaction);
}
