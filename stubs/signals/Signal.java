// Made-up name for androidx.compose.foundation.interaction.Interaction.
package signals;

/** One interaction (a press, a drag, a focus). */
public interface Signal {
}
