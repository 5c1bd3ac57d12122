// Made-up name for androidx.compose.animation.EnterExitState.
package visibility;

/** Where an AnimatedVisibility child is: entering, visible, or gone after leaving. */
public enum ExitState {
    PreEnter,
    Visible,
    PostExit
}
