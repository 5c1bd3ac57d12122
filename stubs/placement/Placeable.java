// Made-up name for androidx.compose.ui.layout.Placeable.
package placement;

/** Placeable under this name. */
public abstract class Placeable extends androidx.compose.ui.layout.Placeable {
}
