// Made-up name for an animated scale of androidx.compose.animation (a transition's scale animation).
package transition;

/** A scale factor that animates. */
public abstract class ScaleState {
    public androidx.compose.runtime.State<Float> scale;
}
